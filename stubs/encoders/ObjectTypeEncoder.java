// Stand-in for the encoders library's ObjectEncoder.
package encoders;

public interface ObjectTypeEncoder extends TypeEncoder {
}
