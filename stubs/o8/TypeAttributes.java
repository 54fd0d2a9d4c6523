// Stand-in for kotlin-reflect's JavaTypeAttributes under another name; a type only.
package o8;

public interface TypeAttributes {
}
