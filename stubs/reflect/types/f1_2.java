// Stand-in for kotlin-reflect's ProtoBuf.Visibility (an obfuscated name).
package reflect.types;

public enum f1_2 implements a9.s_2 {
    INTERNAL, PRIVATE, PROTECTED, PUBLIC, PRIVATE_TO_THIS, LOCAL
}
