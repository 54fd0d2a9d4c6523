// Stand-in for the encoders library's EncodingException under its obfuscated name.
package n5;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }

    public b_2(String message, Throwable cause) {
        super(message, cause);
    }
}
