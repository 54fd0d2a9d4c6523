/*
 * Gives a ValueTypeEncoder a place to write exactly one value for the field that
 * ProtobufDataEncoder.encodeObject put in fieldDescriptor, using its skipDefault. The encoded flag
 * makes a second write fail with EncodingFailure, and encodeObject clears the flag before each
 * encoder call. addString passes the value to encodeObject as a length-delimited string, and
 * addBoolean passes it to encodeInt as 1 or 0.
 */
package app.encoding;

import encoders.EncodingFailure;
import encoders.FieldInfo;
import encoders.ValueWriteContext;

import java.io.IOException;

public final class ValueEncoderContext implements ValueWriteContext {
    public final ProtobufDataEncoder encoder;
    public FieldInfo fieldDescriptor;
    public boolean encoded = false;
    public boolean skipDefault = false;

    public ValueEncoderContext(ProtobufDataEncoder protobufDataEncoder) {
        this.encoder = protobufDataEncoder;
    }

    @Override
    public final ValueWriteContext addString(String value) throws IOException {
        if (this.encoded) {
            throw new EncodingFailure("Cannot encode a second value in the ValueEncoderContext");
        }
        this.encoded = true;
        this.encoder.encodeObject(this.fieldDescriptor, value, this.skipDefault);
        return this;
    }

    @Override
    public final ValueWriteContext addBoolean(boolean value) throws IOException {
        if (this.encoded) {
            throw new EncodingFailure("Cannot encode a second value in the ValueEncoderContext");
        }
        this.encoded = true;
        this.encoder.encodeInt(this.fieldDescriptor, value ? 1 : 0, this.skipDefault);
        return this;
    }
}
