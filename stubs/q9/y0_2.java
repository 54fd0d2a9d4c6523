// Stand-in for kotlin-reflect's TypeProjection (an obfuscated name); a type only.
package q9;

public interface y0_2 {
}
