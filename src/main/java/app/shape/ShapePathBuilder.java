/*
 * Builds a closed Path around a rectangle from a model that gives, for each index 0 to 3, one c_2
 * value, one b1_2 object and one edge object. buildPath fills one t_2 per index through H and
 * places a matrix at each corner of bounds, clockwise from top-right. It then walks the indices in
 * order, joining each index's drawing to the next by a segment. Segments that overlap a neighbour
 * go to a second path, which is merged by union at the end. Paths, matrices and arrays are reused
 * fields, so an instance builds one path at a time and each call overwrites the last.
 */
package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import g5.b1_2;

import java.util.ArrayList;
import java.util.BitSet;

import app.shape.c_2;
import app.shape.g_2;
import app.shape.j_2;
import app.shape.m_2;
import app.shape.s_2;
import app.shape.t_2;

public final class ShapePathBuilder {
    /**
     * Indexes 0 to 3 follow the corner order in buildPath, and H refills every entry on each call.
     */
    public final t_2[] corners;
    /**
     * Each places an index's local frame at its corner of bounds: translate to the corner, then
     * rotate by (index + 1) × 90 degrees.
     */
    public final Matrix[] edgeMatrices;
    /**
     * Same rotation as the matching edge matrix, but with the origin at that index's mapped (c, d)
     * point, where the following segment starts.
     */
    public final Matrix[] cornerMatrices;
    public final PointF tempPoint;
    public final Path edgePath;
    public final Path rectPath;
    public final t_2 edgeTreatment;
    /**
     * Scratch pairs for Matrix.mapPoints, which overwrites its array; tempPoints2 holds the next
     * index's point while tempPoints holds the current one.
     */
    public final float[] tempPoints;
    public final float[] tempPoints2;
    public final Path cornerPath;
    public final Path boundsPath;
    /**
     * Final and set true, so the overlap test in buildPath always runs.
     */
    public final boolean shouldClip;

    public ShapePathBuilder() {
        corners = new t_2[4];
        edgeMatrices = new Matrix[4];
        cornerMatrices = new Matrix[4];
        tempPoint = new PointF();
        edgePath = new Path();
        rectPath = new Path();
        edgeTreatment = new t_2();
        tempPoints = new float[2];
        tempPoints2 = new float[2];
        cornerPath = new Path();
        boundsPath = new Path();
        shouldClip = true;
        for (int i = 0; i < 4; i++) {
            corners[i] = new t_2();
            edgeMatrices[i] = new Matrix();
            cornerMatrices[i] = new Matrix();
        }
    }

    /**
     * Rewinds and refills path; pathListener may be null, and when it is set its g_2 arrays u and
     * v receive copies of each index's data.
     */
    public final void buildPath(j_2 model, float interpolation, RectF bounds, s1.f_2 pathListener, Path path) {
        path.rewind();
        // Edge parts that overlap a corner are collected here and merged in at the end.
        Path overlapPath = edgePath;
        overlapPath.rewind();
        Path boundsRect = rectPath;
        boundsRect.rewind();
        // rectPath keeps the bounds rectangle for the DIFFERENCE step taken when a segment
        // overlaps.
        boundsRect.addRect(bounds, Path.Direction.CW);
        int corner = 0;
        while (corner < 4) {
            c_2 cornerSize;
            // Mapping from index to model fields: 0 uses f and b, 1 uses g and c, 2 uses h and d,
            // 3 uses e and a.
            switch (corner) {
                case 1:
                    cornerSize = model.g;
                    break;
                case 2:
                    cornerSize = model.h;
                    break;
                case 3:
                    cornerSize = model.e;
                    break;
                default:
                    cornerSize = model.f;
                    break;
            }
            b1_2 treatment;
            switch (corner) {
                case 1:
                    treatment = model.c;
                    break;
                case 2:
                    treatment = model.d;
                    break;
                case 3:
                    treatment = model.a;
                    break;
                default:
                    treatment = model.b;
                    break;
            }
            t_2 shapePath = corners[corner];
            treatment.getClass();
            treatment.H(interpolation, cornerSize.a(bounds), shapePath);
            float angle = (float) ((corner + 1) * 90);
            edgeMatrices[corner].reset();
            float cornerX;
            float cornerY;
            switch (corner) {
                case 1:
                    cornerX = bounds.right;
                    cornerY = bounds.bottom;
                    break;
                case 2:
                    cornerX = bounds.left;
                    cornerY = bounds.bottom;
                    break;
                case 3:
                    cornerX = bounds.left;
                    cornerY = bounds.top;
                    break;
                default:
                    cornerX = bounds.right;
                    cornerY = bounds.top;
                    break;
            }
            tempPoint.set(cornerX, cornerY);
            edgeMatrices[corner].setTranslate(tempPoint.x, tempPoint.y);
            // With setTranslate and then preRotate, a local point is rotated first and then moved:
            // for index 0 at (right, top), local (1, 0) becomes (right, top + 1).
            edgeMatrices[corner].preRotate(angle);
            float[] points = tempPoints;
            points[0] = corners[corner].c;
            points[1] = corners[corner].d;
            edgeMatrices[corner].mapPoints(points);
            cornerMatrices[corner].reset();
            cornerMatrices[corner].setTranslate(points[0], points[1]);
            cornerMatrices[corner].preRotate(angle);
            corner++;
        }
        int edge = 0;
        while (edge < 4) {
            float[] points = tempPoints;
            points[0] = corners[edge].a;
            points[1] = corners[edge].b;
            edgeMatrices[edge].mapPoints(points);
            // Index 0 starts the contour; later indices join it with a straight line from wherever
            // the path last ended.
            if (edge > 0) {
                path.lineTo(points[0], points[1]);
            } else {
                path.moveTo(points[0], points[1]);
            }
            corners[edge].b(edgeMatrices[edge], path);
            // The listener gets copies of the matrix and of the list in h, because edgeMatrices
            // and the t_2 entries are reused on the next call; bit edge in w is cleared.
            if (pathListener != null) {
                t_2 cornerShape = corners[edge];
                Matrix matrix = edgeMatrices[edge];
                BitSet bitSet = ((g_2) pathListener.u).w;
                bitSet.set(edge, false);
                s_2[] cornerEntries = ((g_2) pathListener.u).u;
                cornerShape.a(cornerShape.f);
                Matrix matrixCopy = new Matrix(matrix);
                ArrayList entries = new ArrayList<>(cornerShape.h);
                cornerEntries[edge] = new m_2(entries, matrixCopy);
            }
            int next = edge + 1;
            int nextCorner = next % 4;
            points[0] = corners[edge].c;
            points[1] = corners[edge].d;
            edgeMatrices[edge].mapPoints(points);
            float[] nextPoints = tempPoints2;
            nextPoints[0] = corners[nextCorner].a;
            nextPoints[1] = corners[nextCorner].b;
            edgeMatrices[nextCorner].mapPoints(nextPoints);
            // Gap between this index's mapped (c, d) and the next index's mapped (a, b), less
            // 0.001 and never negative: points 100 px apart give 99.999, and touching points give
            // 0 rather than -0.001.
            float edgeLength = Math.max((float) Math.hypot((double) (points[0] - nextPoints[0]), (double) (points[1] - nextPoints[1])) - 0.001f, 0.0f);
            points[0] = corners[edge].c;
            points[1] = corners[edge].d;
            edgeMatrices[edge].mapPoints(points);
            float center;
            float coordinate;
            if (edge == 1 || edge == 3) {
                center = bounds.centerX();
                coordinate = points[0];
            } else {
                center = bounds.centerY();
                coordinate = points[1];
            }
            float distanceToCenter = Math.abs(center - coordinate);
            edgeTreatment.d(0.0f, 270.0f, 0.0f);
            Object edgeShape;
            switch (edge) {
                case 1:
                    edgeShape = model.k;
                    break;
                case 2:
                    edgeShape = model.l;
                    break;
                case 3:
                    edgeShape = model.i;
                    break;
                default:
                    edgeShape = model.j;
                    break;
            }
            // Throws NullPointerException if the model's edge object for this index is null.
            edgeShape.getClass();
            edgeTreatment.c(edgeLength, 0.0f);
            cornerPath.reset();
            edgeTreatment.b(cornerMatrices[edge], cornerPath);
            // The || short-circuits, so the check against nextCorner runs only when the first
            // check returns false.
            if (shouldClip && (hasIntersection(cornerPath, edge) || hasIntersection(cornerPath, nextCorner))) {
                cornerPath.op(cornerPath, rectPath, Path.Op.DIFFERENCE);
                // An overlapping segment is drawn into overlapPath from its own mapped (a, b)
                // start instead of continuing path.
                points[0] = edgeTreatment.a;
                points[1] = edgeTreatment.b;
                cornerMatrices[edge].mapPoints(points);
                overlapPath.moveTo(points[0], points[1]);
                edgeTreatment.b(cornerMatrices[edge], overlapPath);
            } else {
                edgeTreatment.b(cornerMatrices[edge], path);
            }
            if (pathListener != null) {
                // Same copying as in the first listener step, but into array v with bit edge + 4,
                // so bits 0 to 3 go with the t_2 entries and bits 4 to 7 with the segments.
                Matrix matrix = cornerMatrices[edge];
                ((g_2) pathListener.u).w.set(edge + 4, false);
                s_2[] edgeEntries = ((g_2) pathListener.u).v;
                edgeTreatment.a(edgeTreatment.f);
                Matrix matrixCopy = new Matrix(matrix);
                ArrayList entries = new ArrayList<>(edgeTreatment.h);
                edgeEntries[edge] = new m_2(entries, matrixCopy);
            }
            edge = next;
        }
        path.close();
        overlapPath.close();
        // The union runs only when some segment overlapped, leaving path untouched otherwise.
        if (!overlapPath.isEmpty()) {
            path.op(overlapPath, Path.Op.UNION);
        }
    }

    // Note: intersects the given path in place with the corner's outline.
    public final boolean hasIntersection(Path path, int cornerIndex) {
        // Rebuilds boundsPath from the given index's t_2 through its edge matrix, the same drawing
        // that went into the outline.
        Path path2 = boundsPath;
        path2.reset();
        corners[cornerIndex].b(edgeMatrices[cornerIndex], path2);
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        path2.computeBounds(rectF, true);
        path.op(path2, Path.Op.INTERSECT);
        path.computeBounds(rectF, true);
        // True when the overlap has a non-empty bounding box; shapes that only touch along a line
        // intersect in an empty path, so the result is false.
        return !rectF.isEmpty() || (rectF.width() > 1.0f && rectF.height() > 1.0f);
    }
}
