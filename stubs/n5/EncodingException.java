// Stand-in for the encoders library's EncodingException under another name.
package n5;

public class EncodingException extends b_2 {
    public EncodingException(String message) {
        super(message);
    }
}
