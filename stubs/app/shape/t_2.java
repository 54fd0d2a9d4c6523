// Stand-in for Material's ShapePath (an obfuscated name): a start point, straight segments to an end point, and shadow angles.
package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class t_2 {
    /** Start x and y. */
    public float a;
    public float b;
    /** End x and y. */
    public float c;
    public float d;
    /** Current and end shadow angles. */
    public float e;
    public float f;
    /** Shadow operations, one per segment. */
    public List<float[]> h = new ArrayList<>();
    private final List<float[]> segments = new ArrayList<>();

    /** Starts again at (startX, 0) with the given shadow angles. */
    public void d(float startX, float shadowStartAngle, float shadowSweepAngle) {
        a = c = startX;
        b = d = 0f;
        e = shadowStartAngle;
        f = (shadowStartAngle + shadowSweepAngle) % 360f;
        segments.clear();
        h.clear();
    }

    /** A straight segment from the end point to (x, y). */
    public void c(float x, float y) {
        segments.add(new float[] {x, y});
        h.add(new float[] {c, d, x, y});
        c = x;
        d = y;
    }

    /** Adds the segments to path, mapped through transform. */
    public void b(Matrix transform, Path path) {
        float[] point = new float[2];
        for (float[] segment : segments) {
            point[0] = segment[0];
            point[1] = segment[1];
            transform.mapPoints(point);
            path.lineTo(point[0], point[1]);
        }
    }

    /** Turns the shadow to endAngle; straight segments need no connecting shadow. */
    public void a(float endAngle) {
        // Only records the angle, while Material's ShapePath also adds an arc shadow operation for
        // the corner when the shadow angle turns by up to 180 degrees.
        e = endAngle;
    }
}
