// Stand-in for ConstraintLayout's BasicMeasure.Measure: the inputs and results of one widget measure.
package s;

public class b_2 {
    /** Horizontal and vertical behaviour, then the wanted width and height. */
    public int a, b, c, d;
    /** Measured width, height and baseline. */
    public int e, f, g;
    /** Whether there is a baseline; whether the measure has to be redone. */
    public boolean h, i;
    /** The measure strategy. */
    public int j;
}
