// Stand-in for the encoders library's EncodingException under another name.
package encoders;

public class EncodingFailure extends RuntimeException {
    public EncodingFailure(String message) {
        super(message);
    }

    public EncodingFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
