// Stand-in for the protobuf encoder's annotation builder: a field tag with the default int encoding.
package proto;

import app.encoding.ProtoFieldImpl;

public final class ProtobufTagBuilder {
    public int tag;

    public static ProtobufTagBuilder builder() {
        return new ProtobufTagBuilder();
    }

    public ProtoFieldImpl build() {
        // This always uses the default int encoding, unlike Firebase's AtProtobuf builder, which
        // can also take a set encoding.
        return new ProtoFieldImpl(tag, ProtoFieldImpl.IntEncoding.DEFAULT);
    }
}
