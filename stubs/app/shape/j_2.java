// Stand-in for Material's ShapeAppearanceModel (an obfuscated name): corner treatments a-d, corner sizes e-h and edges i-l.
package app.shape;

public class j_2 {
    public g5.b1_2 a;
    public g5.b1_2 b;
    public g5.b1_2 c;
    public g5.b1_2 d;
    public c_2 e;
    public c_2 f;
    public c_2 g;
    public c_2 h;
    public Object i;
    public Object j;
    public Object k;
    public Object l;
}
