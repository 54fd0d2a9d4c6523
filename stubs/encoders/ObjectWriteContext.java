// Stand-in for the encoders library's ObjectEncoderContext, answering to its obfuscated names too.
package encoders;

import java.io.IOException;

public interface ObjectWriteContext extends n5.e_2 {
    ObjectWriteContext addObject(FieldInfo field, Object value) throws IOException;

    ObjectWriteContext addInt(FieldInfo field, int value) throws IOException;

    ObjectWriteContext addLong(FieldInfo field, long value) throws IOException;

    ObjectWriteContext addBoolean(FieldInfo field, boolean value) throws IOException;

    @Override
    default n5.e_2 a(n5.c_2 field, Object value) throws IOException {
        return addObject((FieldInfo) field, value);
    }

    @Override
    default n5.e_2 c(n5.c_2 field, int value) throws IOException {
        return addInt((FieldInfo) field, value);
    }

    @Override
    default n5.e_2 d(n5.c_2 field, long value) throws IOException {
        return addLong((FieldInfo) field, value);
    }

    @Override
    default n5.e_2 f(n5.c_2 field, boolean value) throws IOException {
        return addBoolean((FieldInfo) field, value);
    }
}
