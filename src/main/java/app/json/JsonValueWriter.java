/*
 * Serializes Java objects to JSON through android.util.JsonWriter, and also acts as the context
 * that per-type encoders write back into. writeValue dispatches on runtime type in a fixed order:
 * null, numbers, arrays (byte arrays as Base64), collections, String-keyed maps, then
 * objectEncoders, valueEncoders, enum names and finally the fallback encoder. Object encoders call
 * addObject, addInt, addLong or the two-argument addBoolean, which write a field name and then a
 * value. Value encoders call addString or the one-argument addBoolean, which write a bare value.
 * writeValue and writeNamedValue recurse into each other for nested data and share one JsonWriter,
 * so callers must keep its name-then-value order inside objects.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import encoders.EncodingFailure;
import encoders.FieldInfo;
import encoders.ObjectTypeEncoder;
import encoders.ObjectWriteContext;
import encoders.ValueTypeEncoder;
import encoders.ValueWriteContext;

public final class JsonValueWriter implements ObjectWriteContext, ValueWriteContext {
    /**
     * Guard flag read by ensureActive; it is final and the constructor sets it to true.
     */
    public final boolean active;
    public final JsonWriter writer;
    /**
     * Keyed by exact runtime Class: the lookup uses o.getClass(), so an encoder registered for a
     * supertype or interface is not picked up for a subclass.
     */
    public final Map objectEncoders;
    /**
     * Uses the same exact-class lookup as objectEncoders, but these encoders write a bare value
     * instead of an object body.
     */
    public final Map valueEncoders;
    /**
     * Handles any object that no other rule in writeValue matched, writing between its own
     * beginObject and endObject. The constructor only accepts a MapEntryEncoder, whose kind
     * decides between writing key/value fields and throwing EncodingFailure.
     */
    public final ObjectTypeEncoder fallbackEncoder;
    /**
     * Affects only named fields (object fields and map entries). Null elements of arrays and
     * collections go through writeValue, which always writes them as JSON null.
     */
    public final boolean skipNulls;

    /**
     * Wraps the given Writer in a new JsonWriter. The encoder maps are stored by reference, so
     * later changes to them are seen by this writer.
     */
    public JsonValueWriter(Writer writer, final HashMap objectEncoders, final HashMap valueEncoders, final MapEntryEncoder fallbackEncoder, final boolean skipNulls) {
        this.active = true;
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.skipNulls = skipNulls;
    }

    /**
     * Throws IllegalStateException when active is false; it is called before most writes.
     */
    public final void ensureActive() {
        if (this.active) {
            return;
        }
        throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
    }

    @Override
    public final ObjectWriteContext addObject(final FieldInfo descriptor, final Object o) throws IOException {
        this.writeNamedValue(o, descriptor.name);
        return this;
    }

    @Override
    public final ValueWriteContext addString(final String s) throws IOException {
        this.ensureActive();
        this.writer.value(s);
        return this;
    }

    @Override
    public final ObjectWriteContext addInt(final FieldInfo descriptor, final int value) throws IOException {
        final String name = descriptor.name;
        this.ensureActive();
        writer.name(name);
        this.ensureActive();
        writer.value(value);
        return this;
    }

    @Override
    public final ObjectWriteContext addLong(final FieldInfo descriptor, final long value) throws IOException {
        final String name = descriptor.name;
        this.ensureActive();
        writer.name(name);
        this.ensureActive();
        writer.value(value);
        return this;
    }

    @Override
    public final ValueWriteContext addBoolean(final boolean value) throws IOException {
        this.ensureActive();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ObjectWriteContext addBoolean(final FieldInfo descriptor, final boolean value) throws IOException {
        final String name = descriptor.name;
        this.ensureActive();
        writer.name(name);
        this.ensureActive();
        writer.value(value);
        return this;
    }

    /**
     * Writes o as one JSON value at the writer's current position, so inside an object the caller
     * must already have written the name. Number, array, Collection and Map checks run before the
     * encoder maps, so an encoder registered for one of those classes is never consulted.
     */
    public final JsonValueWriter writeValue(final Object o) throws IOException {
        if (o == null) {
            writer.nullValue();
        } else {
            if (o instanceof Number) {
                writer.value((Number)o);
                return this;
            }
            if (o.getClass().isArray()) {
                // Byte arrays are written as a single Base64 string
                if (o instanceof byte[]) {
                    final byte[] input = (byte[])o;
                    this.ensureActive();
                    // NO_WRAP keeps the Base64 text on one line; Base64.DEFAULT would insert line
                    // breaks into longer outputs.
                    writer.value(Base64.encodeToString(input, Base64.NO_WRAP));
                    return this;
                }
                // Primitive arrays are written element by element; for example, new int[]{1, 2}
                // becomes [1,2]. Number[] and other object arrays recurse through writeValue, so
                // nested arrays, maps and encoded objects work.
                writer.beginArray();
                if (o instanceof int[]) {
                    for (final int n : (int[])o) {
                        writer.value(n);
                    }
                }
                else if (o instanceof long[]) {
                    for (final long value : (long[])o) {
                        this.ensureActive();
                        writer.value(value);
                    }
                }
                else if (o instanceof double[]) {
                    for (final double value2 : (double[])o) {
                        writer.value(value2);
                    }
                }
                else if (o instanceof boolean[]) {
                    for (final boolean value3 : (boolean[])o) {
                        writer.value(value3);
                    }
                }
                else if (o instanceof Number[]) {
                    for (final Number n2 : (Number[])o) {
                        this.writeValue(n2);
                    }
                }
                else {
                    for (final Object o2 : (Object[])o) {
                        this.writeValue(o2);
                    }
                }
                writer.endArray();
            }
            else {
                // Any Collection, a Set included, becomes a JSON array in its iterator's order.
                if (o instanceof Collection) {
                    final Collection collection = (Collection)o;
                    writer.beginArray();
                    final Iterator iterator = collection.iterator();
                    while (iterator.hasNext()) {
                        this.writeValue(iterator.next());
                    }
                    writer.endArray();
                    return this;
                }
                // Maps become JSON objects. Each entry goes through writeNamedValue, so with
                // skipNulls an entry with a null value is left out.
                if (o instanceof Map) {
                    final Map map = (Map)o;
                    writer.beginObject();
                    for (final Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
                        final Object key = entry.getKey();
                        try {
                            // The cast to String fails for a non-String key, and the catch
                            // rethrows it as EncodingFailure naming the key and its class.
                            this.writeNamedValue(entry.getValue(), (String)key);
                        }
                        catch (ClassCastException ex) {
                            throw new EncodingFailure(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), ex);
                        }
                    }
                    writer.endObject();
                }
                else {
                    // Object encoders receive this writer as their context after beginObject, so
                    // their add calls produce named fields; endObject runs once encode returns.
                    final ObjectTypeEncoder objectEncoder = (ObjectTypeEncoder)this.objectEncoders.get(o.getClass());
                    if (objectEncoder != null) {
                        writer.beginObject();
                        objectEncoder.encode(o, this);
                        writer.endObject();
                        return this;
                    }
                    // Value encoders write exactly one bare value, with no enclosing object.
                    final ValueTypeEncoder valueEncoder = (ValueTypeEncoder)this.valueEncoders.get(o.getClass());
                    if (valueEncoder != null) {
                        valueEncoder.encode(o, this);
                        return this;
                    }
                    // An enum with no registered encoder is written as its constant name; for
                    // example, a constant RED becomes "RED".
                    if (o instanceof Enum) {
                        final String name = ((Enum)o).name();
                        this.ensureActive();
                        writer.value(name);
                        return this;
                    }
                    // Last resort: the fallback encoder writes into a fresh object, so what
                    // appears depends on its kind.
                    writer.beginObject();
                    this.fallbackEncoder.encode(o, this);
                    writer.endObject();
                }
            }
        }
        return this;
    }

    /**
     * Writes one name/value pair into the currently open object. Non-null values go through
     * writeValue for the type dispatch.
     */
    public final JsonValueWriter writeNamedValue(final Object o, final String name) throws IOException {
        // When skipping nulls, a null value omits the field name as well
        if (this.skipNulls) {
            if (o != null) {
                this.ensureActive();
                this.writer.name(name);
                this.writeValue(o);
            }
        }
        else {
            this.ensureActive();
            this.writer.name(name);
            // Without skipNulls, the name is kept and an explicit JSON null follows it.
            if (o == null) {
                this.writer.nullValue();
            }
            else {
                this.writeValue(o);
            }
        }
        return this;
    }
}
