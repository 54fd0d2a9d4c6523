// Stand-in for the protobuf encoder's field annotation.
package app.encoding;

public interface ProtoField {
}
