// Stand-in for the encoders library's ObjectEncoderContext under another name.
package encoders;

import java.io.IOException;

public interface ObjectWriteContext {
    ObjectWriteContext addObject(FieldInfo field, Object value) throws IOException;

    ObjectWriteContext addInt(FieldInfo field, int value) throws IOException;

    ObjectWriteContext addLong(FieldInfo field, long value) throws IOException;

    ObjectWriteContext addBoolean(FieldInfo field, boolean value) throws IOException;
}
