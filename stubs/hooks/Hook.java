// Stand-in for a library callback interface that the merged class declares; a marker only.
package hooks;

public interface Hook {
}
