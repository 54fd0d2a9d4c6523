// Stand-in for the encoders library's ValueEncoderContext under another name.
package encoders;

import java.io.IOException;

public interface ValueWriteContext {
    ValueWriteContext addString(String value) throws IOException;

    ValueWriteContext addBoolean(boolean value) throws IOException;
}
