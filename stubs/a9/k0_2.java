// Stand-in for Kotlin's NoWhenBranchMatchedException under its obfuscated name.
package a9;

public class k0_2 extends kotlin.NoWhenBranchMatchedException {
    public k0_2(int unused, int unused2) {
    }
}
