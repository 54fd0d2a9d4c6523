// Stand-in for Material's CornerTreatment (an obfuscated name): a sharp corner, whatever its size.
package g5;

import app.shape.t_2;

public class b1_2 {
    public void H(float interpolation, float size, t_2 path) {
        path.d(0f, 180f, 90f);
        path.c(0f, 0f);
    }
}
