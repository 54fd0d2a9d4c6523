// Stand-in for kotlin-reflect's JVM string-table record operation (an obfuscated name).
package x8;

public enum h_2 implements a9.s_2 {
    NONE, INTERNAL_TO_CLASS_ID, DESC_TO_CLASS_ID
}
