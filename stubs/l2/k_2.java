// Plain stand-in for the ads SDK's load error: a code and a message.
package l2;

public final class k_2 {
    public final int a;
    public final Object c;

    public k_2(int code, Object message) {
        this.a = code;
        this.c = message;
    }

    @Override
    public String toString() {
        return "LoadAdError(code=" + a + ", message=" + c + ")";
    }
}
