// Stand-in for the protobuf encoder's field annotation value: the tag and how ints are written.
package app.encoding;

public final class ProtoFieldImpl implements ProtoField {
    /** Plain varint, ZigZag varint, or fixed width. */
    public enum IntEncoding { DEFAULT, SIGNED, FIXED }

    public final int tag;
    public final IntEncoding intEncoding;

    public ProtoFieldImpl(int tag, IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }
}
