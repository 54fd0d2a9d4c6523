// Stand-in for the encoders library's Encoder: writes a value into a context.
package encoders;

import java.io.IOException;

public interface TypeEncoder {
    void encode(Object value, Object context) throws IOException;
}
