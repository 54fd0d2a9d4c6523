// Plain stand-in for the ads SDK's full-screen content callback (a = dismissed, b = failed to show, c = shown).
package l2;

public class q_2 {
    public void a() {
    }

    public void b() {
    }

    public void c() {
    }
}
