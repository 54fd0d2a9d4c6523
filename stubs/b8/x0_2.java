// Stand-in for kotlin-reflect's TypeParameterDescriptor (an obfuscated name): whether it is captured from outer, and its type constructor.
package b8;

public interface x0_2 {
    boolean N();

    Object d();
}
