// Stand-in for the encoders library's FieldDescriptor under its obfuscated name (a = name).
package n5;

public class c_2 {
    public final String a;

    public c_2(String name) {
        this.a = name;
    }
}
