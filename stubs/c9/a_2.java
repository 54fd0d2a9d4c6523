// Plain stand-in for the ads SDK's load callback (w = failed, x = loaded).
package c9;

public abstract class a_2 {
    public void w(l2.k_2 error) {
    }

    public void x(Object ad) {
    }
}
