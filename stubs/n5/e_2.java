// Stand-in for the encoders library's ObjectEncoderContext under its obfuscated name (a, c, d, f = add an object, int, long, boolean field).
package n5;

import java.io.IOException;

public interface e_2 {
    e_2 a(c_2 field, Object value) throws IOException;

    e_2 c(c_2 field, int value) throws IOException;

    e_2 d(c_2 field, long value) throws IOException;

    e_2 f(c_2 field, boolean value) throws IOException;
}
