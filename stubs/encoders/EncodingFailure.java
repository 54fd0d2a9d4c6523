// Stand-in for the encoders library's EncodingException under another name.
package encoders;

public class EncodingFailure extends n5.b_2 {
    public EncodingFailure(String message) {
        super(message);
    }
}
