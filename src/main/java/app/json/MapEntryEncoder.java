package app.json;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

import app.encoding.ProtobufDataEncoder;

/**
 * Dispatches on kind: 1 encodes a Map.Entry, and every other kind rejects the object with an
 * exception naming its class.
 */
public final class MapEntryEncoder implements n5.d_2 {
    public final int kind;

    public MapEntryEncoder(final int n) {
        this.kind = n;
    }

    @Override
    public final void a(final Object o, final Object o2) throws IOException {
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                final n5.e_2 context = (n5.e_2)o2;
                // Kind 0 and the default branch behave the same. Encoding fails here rather than
                // writing an empty object.
                throw new n5.b_2("Couldn't find encoder for type " + o.getClass().getCanonicalName());
            }
            case 1: {
                // Writes a map entry as a key field followed by a value field
                final Map.Entry entry = (Map.Entry)o;
                final n5.e_2 context = (n5.e_2)o2;
                final Charset utf_8 = ProtobufDataEncoder.UTF_8;
                final Object key = entry.getKey();
                // The key is written before the value, so the field order in the output is fixed.
                context.a(ProtobufDataEncoder.KEY_DESCRIPTOR, key);
                context.a(ProtobufDataEncoder.VALUE_DESCRIPTOR, entry.getValue());
                return;
            }
            default: {
                final n5.e_2 context = (n5.e_2)o2;
                throw new n5.b_2("Couldn't find encoder for type " + o.getClass().getCanonicalName());
            }
        }
    }
}
