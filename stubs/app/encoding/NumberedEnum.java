// Stand-in for the protobuf encoder's numbered-enum marker.
package app.encoding;

public interface NumberedEnum {
}
