/*
 * Object encoder whose behaviour is chosen by the kind number given at construction. Kind 1 writes
 * a Map.Entry's key and value as two fields through the context's addObject. Kind 0 and any other
 * value throw EncodingFailure naming the object's canonical class name. JsonValueWriter takes it
 * as the fallback for objects no other rule matched.
 */
package app.json;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

import app.encoding.ProtobufDataEncoder;

import encoders.EncodingFailure;
import encoders.ObjectTypeEncoder;
import encoders.ObjectWriteContext;

public final class MapEntryEncoder implements ObjectTypeEncoder {
    public final int kind;

    public MapEntryEncoder(final int n) {
        this.kind = n;
    }

    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // Kind 1 needs o to be a Map.Entry; any other object fails the cast with
        // ClassCastException instead of EncodingFailure.
        switch (kind) {
            case 0: {
                final ObjectWriteContext context = (ObjectWriteContext) o2;
                throw new EncodingFailure("Couldn't find encoder for type " + o.getClass().getCanonicalName());
            }
            case 1: {
                // Writes a map entry as a key field followed by a value field
                final Map.Entry entry = (Map.Entry)o;
                final ObjectWriteContext context = (ObjectWriteContext) o2;
                final Charset utf_8 = ProtobufDataEncoder.UTF_8;
                final Object key = entry.getKey();
                // In JsonValueWriter, addObject routes both fields through writeNamedValue, so key
                // and value get full type dispatch and a null one is dropped when skipNulls is
                // set.
                context.addObject(ProtobufDataEncoder.KEY_DESCRIPTOR, key);
                context.addObject(ProtobufDataEncoder.VALUE_DESCRIPTOR, entry.getValue());
                return;
            }
            default: {
                final ObjectWriteContext context = (ObjectWriteContext) o2;
                throw new EncodingFailure("Couldn't find encoder for type " + o.getClass().getCanonicalName());
            }
        }
    }
}
