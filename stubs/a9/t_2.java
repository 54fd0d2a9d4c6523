// Stand-in for the protobuf runtime's EnumLiteMap (an obfuscated name): finds an enum value by its wire number.
package a9;

public interface t_2 {
    s_2 k(int number);
}
