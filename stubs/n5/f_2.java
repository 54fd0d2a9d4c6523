// Stand-in for the encoders library's ValueEncoder under its obfuscated name (a = encode).
package n5;

import java.io.IOException;

public interface f_2 extends encoders.ValueTypeEncoder {
    void a(Object value, Object context) throws IOException;

    @Override
    default void encode(Object value, Object context) throws IOException {
        a(value, context);
    }
}
