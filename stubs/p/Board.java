// Stand-in for ConstraintLayout's solver variable: its goal weights.
package p;

public class Board {
    public float[] weights = new float[9];
}
