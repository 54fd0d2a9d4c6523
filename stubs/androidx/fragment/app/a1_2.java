// Stand-in for the fragment library's special-effects Operation (an obfuscated name); a type only.
package androidx.fragment.app;

public class a1_2 {
}
