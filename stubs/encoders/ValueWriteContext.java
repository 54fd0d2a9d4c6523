// Stand-in for the encoders library's ValueEncoderContext, answering to its obfuscated names too.
package encoders;

import java.io.IOException;

public interface ValueWriteContext extends n5.g_2 {
    ValueWriteContext addString(String value) throws IOException;

    ValueWriteContext addBoolean(boolean value) throws IOException;

    @Override
    default n5.g_2 b(String value) throws IOException {
        return addString(value);
    }

    @Override
    default n5.g_2 e(boolean value) throws IOException {
        return addBoolean(value);
    }
}
