// Stand-in for a data-source type; used as a type only.
package i3;

public interface Source {
}
