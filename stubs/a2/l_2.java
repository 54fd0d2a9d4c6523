// Stand-in for the ads SDK's precondition check: a null reference fails with the message.
package a2;

public final class l_2 {
    public static Object g(Object reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
