// Stand-in for the encoders library's ValueEncoder.
package encoders;

public interface ValueTypeEncoder extends TypeEncoder {
}
