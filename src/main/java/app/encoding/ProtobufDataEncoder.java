/*
 * Serializes objects into the protocol buffer wire format, writing to out. encodeObject picks the
 * encoding from the value's runtime type. Strings and byte arrays become length-delimited fields,
 * and doubles and floats become little-endian fixed fields. Other numbers and booleans go through
 * encodeInt or encodeLong, and collections and maps become repeated entries. Other objects become
 * nested messages, written by a registered or fallback ObjectTypeEncoder that calls back through
 * the ObjectWriteContext methods. Each nested message is encoded twice: first into a
 * CountingOutputStream to learn its length, then into the real stream.
 */
package app.encoding;

import app.json.MapEntryEncoder;

import common.DescriptorBuilder;

import encoders.EncodingFailure;
import encoders.FieldInfo;
import encoders.ObjectTypeEncoder;
import encoders.ObjectWriteContext;
import encoders.TypeEncoder;
import encoders.ValueTypeEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import proto.ProtobufTagBuilder;

import values.NumberedEntry;

public final class ProtobufDataEncoder implements ObjectWriteContext {
    /**
     * While encodeNestedObject measures a message, this field holds a CountingOutputStream, and it
     * is restored afterwards. Every write goes through this field, so whatever it holds at call
     * time receives the bytes.
     */
    public OutputStream out;
    /**
     * Both encoder maps are keyed by exact class, because encodeObject looks up obj.getClass(). A
     * subclass of a registered class is therefore not matched.
     */
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectTypeEncoder fallbackEncoder;
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final FieldInfo KEY_DESCRIPTOR;
    public static final FieldInfo VALUE_DESCRIPTOR;
    public static final MapEntryEncoder DEFAULT_CONFIG;
    /**
     * One shared instance is handed to every value encoder. encodeObject resets its flag, its
     * field and its skipDefault before each use.
     */
    public final ValueEncoderContext valueEncoderContext = new ValueEncoderContext(this);

    static {
        // The key and value descriptors carry tags 1 and 2, the field numbers protocol buffers
        // give the key and the value of a map entry.
        DescriptorBuilder keyBuilder = FieldInfo.named("key");
        ProtobufTagBuilder keyTag = ProtobufTagBuilder.builder();
        keyTag.tag = 1;
        keyBuilder.withProperty(keyTag.build());
        KEY_DESCRIPTOR = keyBuilder.build();
        DescriptorBuilder valueBuilder = FieldInfo.named("value");
        ProtobufTagBuilder valueTag = ProtobufTagBuilder.builder();
        valueTag.tag = 2;
        valueBuilder.withProperty(valueTag.build());
        VALUE_DESCRIPTOR = valueBuilder.build();
        DEFAULT_CONFIG = new MapEntryEncoder(1);
    }

    public ProtobufDataEncoder(ByteArrayOutputStream out, Map objectEncoders, Map valueEncoders, ObjectTypeEncoder fallbackEncoder) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Reads the tag from the field's ProtoField property. A field without one fails with
     * EncodingFailure, so nothing untagged is written.
     */
    public static int getFieldNumber(FieldInfo field) {
        ProtoField protoField = (ProtoField) field.properties.get(ProtoField.class);
        if (protoField != null) {
            return ((ProtoFieldImpl) protoField).tag;
        }
        throw new EncodingFailure("Field has no @Protobuf config");
    }

    @Override
    public final ObjectWriteContext addObject(FieldInfo field, Object obj) throws IOException {
        encodeObject(field, obj, true);
        return this;
    }

    /**
     * A zero value is omitted when skipDefault is set. addInt and addBoolean always pass true, so
     * 0 and false produce no bytes.
     */
    public final void encodeInt(FieldInfo field, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        ProtoField protoField = (ProtoField) field.properties.get(ProtoField.class);
        if (protoField == null) {
            throw new EncodingFailure("Field has no @Protobuf config");
        }
        ProtoFieldImpl config = (ProtoFieldImpl) protoField;
        // The ordinal of intEncoding picks the wire form: 0 is a plain varint, 1 a ZigZag varint,
        // and 2 a little-endian fixed 32-bit value.
        int ordinal = config.intEncoding.ordinal();
        int tag = config.tag;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    // Fixed 32-bit wire type
                    writeVarInt32((tag << 3) | 5);
                    this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
                    return;
                }
                return;
            } else {
                // ZigZag-encoded varint
                writeVarInt32(tag << 3);
                // ZigZag keeps small magnitudes short: 0 becomes 0, -1 becomes 1, 1 becomes 2 and
                // -2 becomes 3. The arithmetic shift by 31 spreads the sign bit across all bits.
                writeVarInt32((value >> 31) ^ (value << 1));
                return;
            }
        }
        // This is wire type 0. A negative int goes to writeVarInt32 unchanged and takes five
        // bytes: -1 becomes four 0xFF bytes followed by 0x0F.
        writeVarInt32(tag << 3);
        writeVarInt32(value);
    }

    @Override
    public final ObjectWriteContext addInt(FieldInfo field, int value) throws IOException {
        encodeInt(field, value, true);
        return this;
    }

    @Override
    public final ObjectWriteContext addBoolean(FieldInfo field, boolean value) throws IOException {
        encodeInt(field, value ? 1 : 0, true);
        return this;
    }

    public final void encodeLong(FieldInfo field, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        ProtoField protoField = (ProtoField) field.properties.get(ProtoField.class);
        if (protoField == null) {
            throw new EncodingFailure("Field has no @Protobuf config");
        }
        ProtoFieldImpl config = (ProtoFieldImpl) protoField;
        int ordinal = config.intEncoding.ordinal();
        int tag = config.tag;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    // Fixed 64-bit wire type
                    writeVarInt32((tag << 3) | 1);
                    this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
                    return;
                }
                return;
            } else {
                // ZigZag-encoded varint
                writeVarInt32(tag << 3);
                writeVarInt64((value >> 63) ^ (value << 1));
                return;
            }
        }
        writeVarInt32(tag << 3);
        writeVarInt64(value);
    }

    @Override
    public final ObjectWriteContext addLong(FieldInfo field, long value) throws IOException {
        encodeLong(field, value, true);
        return this;
    }

    public final void encodeObject(FieldInfo field, Object obj, boolean skipDefault) throws IOException {
        if (obj == null) {
            return;
        }
        // The order of these checks matters. Double and Float must come before the general Number
        // branch, which uses longValue and would turn 2.5 into 2.
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (skipDefault && charSequence.length() == 0) {
                return;
            }
            writeVarInt32((getFieldNumber(field) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF_8);
            writeVarInt32(bytes.length);
            this.out.write(bytes);
            return;
        }
        // Every element is written under the same field as a repeated value. skipDefault is false,
        // so zero or empty elements still appear, while null elements are dropped by the null
        // check.
        if (obj instanceof Collection) {
            Iterator it = ((Collection) obj).iterator();
            while (it.hasNext()) {
                encodeObject(field, it.next(), false);
            }
            return;
        }
        if (obj instanceof Map) {
            Iterator it2 = ((Map) obj).entrySet().iterator();
            while (it2.hasNext()) {
                encodeNestedObject(DEFAULT_CONFIG, field, (Map.Entry) it2.next(), false);
            }
            return;
        }
        if (obj instanceof Double) {
            double doubleValue = ((Double) obj).doubleValue();
            if (skipDefault && doubleValue == 0.0d) {
                return;
            }
            writeVarInt32((getFieldNumber(field) << 3) | 1);
            this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
            return;
        }
        if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            if (skipDefault && floatValue == 0.0f) {
                return;
            }
            writeVarInt32((getFieldNumber(field) << 3) | 5);
            this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            return;
        }
        if (obj instanceof Number) {
            encodeLong(field, ((Number) obj).longValue(), skipDefault);
            return;
        }
        if (obj instanceof Boolean) {
            encodeInt(field, ((Boolean) obj).booleanValue() ? 1 : 0, skipDefault);
            return;
        }
        if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            if (skipDefault && bytes.length == 0) {
                return;
            }
            writeVarInt32((getFieldNumber(field) << 3) | 2);
            writeVarInt32(bytes.length);
            this.out.write(bytes);
            return;
        }
        // Registered encoders are tried before the enum checks, so registering an enum class takes
        // precedence over its number or ordinal.
        Map map = this.objectEncoders;
        Class<?> cls = obj.getClass();
        ObjectTypeEncoder objectEncoder = (ObjectTypeEncoder) map.get(cls);
        if (objectEncoder != null) {
            encodeNestedObject(objectEncoder, field, obj, skipDefault);
            return;
        }
        Map map2 = this.valueEncoders;
        Class<?> cls2 = obj.getClass();
        TypeEncoder valueEncoder = (ValueTypeEncoder) map2.get(cls2);
        if (valueEncoder != null) {
            ValueEncoderContext valueEncoderContext = this.valueEncoderContext;
            valueEncoderContext.encoded = false;
            valueEncoderContext.fieldDescriptor = field;
            valueEncoderContext.skipDefault = skipDefault;
            valueEncoder.encode(obj, valueEncoderContext);
            return;
        }
        if (obj instanceof NumberedEnum) {
            encodeInt(field, ((NumberedEntry) obj).number, true);
            return;
        }
        if (obj instanceof Enum) {
            encodeInt(field, ((Enum) obj).ordinal(), true);
        } else {
            encodeNestedObject(this.fallbackEncoder, field, obj, skipDefault);
        }
    }

    /**
     * Writes obj as a length-delimited field (wire type 2) using encoder. The encoder runs twice
     * on the same object, so the length prefix is right only if both runs write the same bytes.
     */
    public final void encodeNestedObject(ObjectTypeEncoder encoder, FieldInfo field, Object obj, boolean skipDefault) throws IOException {
        // First pass only measures the encoded length of the nested message
        CountingOutputStream countingOutputStream = new CountingOutputStream();
        countingOutputStream.bytesWritten = 0L;
        long length;
        try {
            OutputStream previousOut = this.out;
            this.out = countingOutputStream;
            try {
                encoder.encode(obj, this);
            } finally {
                this.out = previousOut;
            }
            length = countingOutputStream.bytesWritten;
        } catch (Throwable th) {
            try {
                countingOutputStream.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        countingOutputStream.close();
        // When skipDefault is set, a nested message with no bytes is left out entirely. Map
        // entries pass false, so they are always written.
        if (skipDefault && length == 0) {
            return;
        }
        // For example, field 3 gives the tag (3 << 3) | 2 = 26. Then come the varint length and
        // the second encoding pass into the real stream.
        writeVarInt32((getFieldNumber(field) << 3) | 2);
        writeVarInt64(length);
        encoder.encode(obj, this);
    }

    /**
     * Emits seven bits per byte, low bits first, and sets the high bit on every byte except the
     * last; 300 becomes 0xAC then 0x02. The unsigned shift makes a negative value stop after five
     * bytes.
     */
    public final void writeVarInt32(int value) throws IOException {
        while ((value & (-128)) != 0) {
            this.out.write((value & 127) | 128);
            value >>>= 7;
        }
        this.out.write(value & 127);
    }

    /**
     * Uses the same scheme over 64 bits. The int cast keeps only each group's low seven bits, and
     * a negative value ends after ten bytes.
     */
    public final void writeVarInt64(long value) throws IOException {
        while ((value & (-128)) != 0) {
            this.out.write((((int) value) & 127) | 128);
            value >>>= 7;
        }
        this.out.write(((int) value) & 127);
    }
}
