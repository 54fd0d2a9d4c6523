// Stand-in for Material's MaterialShapeDrawable (an obfuscated name): its corner and edge shadow operations and which are stale.
package app.shape;

import java.util.BitSet;

public class g_2 {
    public s_2[] u = new s_2[4];
    public s_2[] v = new s_2[4];
    public BitSet w = new BitSet(8);
}
