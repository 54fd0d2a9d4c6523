// Stand-in for the encoders library's Encoder under another name.
package n5;

public interface BaseEncoder extends encoders.TypeEncoder {
}
