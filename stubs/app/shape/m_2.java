// Stand-in for Material's ShapePath shadow operation (an obfuscated name): a copy of the operations and of their matrix.
package app.shape;

import android.graphics.Matrix;

import java.util.ArrayList;

public class m_2 extends s_2 {
    public final ArrayList operations;
    public final Matrix transform;

    public m_2(ArrayList operations, Matrix transform) {
        this.operations = operations;
        this.transform = transform;
    }
}
