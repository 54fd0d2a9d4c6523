// Stand-in for the fragment library's special-effects info (an obfuscated name): d completes the effect.
package androidx.fragment.app;

public abstract class g_2 {
    public abstract void d();
}
