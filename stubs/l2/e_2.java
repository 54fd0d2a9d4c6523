// Plain stand-in for the ads SDK's ad request.
package l2;

public final class e_2 {
    public final s1.f_2 builder;

    public e_2(s1.f_2 builder) {
        this.builder = builder;
    }
}
