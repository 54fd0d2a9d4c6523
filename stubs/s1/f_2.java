// Plain stand-in for the ads SDK's request builder (an obfuscated merged name; u is the shape path listener's drawable).
package s1;

public class f_2 {
    public final int kind;
    public Object u;

    public f_2(int kind) {
        this.kind = kind;
    }
}
