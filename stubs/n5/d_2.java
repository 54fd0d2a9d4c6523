// Stand-in for the encoders library's ObjectEncoder under its obfuscated name (a = encode).
package n5;

import java.io.IOException;

public interface d_2 extends TypeEncoder {
    void a(Object value, Object context) throws IOException;

    @Override
    default void encode(Object value, Object context) throws IOException {
        a(value, context);
    }
}
