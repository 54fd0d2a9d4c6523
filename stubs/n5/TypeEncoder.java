// Stand-in for the encoders library's ObjectEncoder under another name.
package n5;

public interface TypeEncoder extends BaseEncoder, encoders.ObjectTypeEncoder {
}
