// Plain stand-in for the ads SDK's object wrapper.
package m3;

public final class b_2 {
    public final Object wrapped;

    public b_2(Object wrapped) {
        this.wrapped = wrapped;
    }
}
