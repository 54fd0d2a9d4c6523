// Stand-in for ConstraintLayout's ConstraintWidget: its size, behaviours and baseline.
package r;

public class d_2 {
    /** Horizontal and vertical dimension behaviour. */
    public int[] n0 = new int[2];
    /** Dimension ratio. */
    public float U;
    /** Horizontal and vertical match-constraint defaults. */
    public int[] s_3 = new int[2];
    /** Whether the widget has a baseline. */
    public boolean D;
    /** Baseline distance. */
    public int Y;
    private int width;
    private int height;

    public int l() {
        return width;
    }

    public int i() {
        return height;
    }

    public void F(int width) {
        this.width = width;
    }

    public void C(int height) {
        this.height = height;
    }
}
