// Stand-in for kotlin-reflect's type-checker callbacks interface (an obfuscated name); a marker only.
package p9;

public interface h_2 {
}
