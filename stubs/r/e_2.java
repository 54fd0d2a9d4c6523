// Stand-in for ConstraintLayout's ConstraintWidgetContainer: its children, minimum size and layout pass.
package r;

import java.util.ArrayList;

public class e_2 extends d_2 {
    /** Minimum width and height. */
    public int Z, a0_3;
    /** The current pass. */
    public int r0;
    /** The children. */
    public ArrayList<d_2> o0 = new ArrayList<>();
    /** The dependency graph; b marks it for rebuilding. */
    public Graph q0 = new Graph();

    /** Lays the container out: the children keep the sizes that measuring gave them. */
    public void I() {
    }

    public static class Graph {
        public boolean b;
    }
}
