// Stand-in for a marker interface of the merged class; it declares nothing.
package l0;

public interface g_2 {
}
