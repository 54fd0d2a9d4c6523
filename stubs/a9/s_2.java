// Stand-in for the protobuf runtime's EnumLite (an obfuscated name): an enum with a wire number.
package a9;

public interface s_2 {
}
