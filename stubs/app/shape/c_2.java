// Stand-in for Material's CornerSize (an obfuscated name): a corner's size for the given bounds.
package app.shape;

import android.graphics.RectF;

public interface c_2 {
    float a(RectF bounds);
}
