// Stand-in for kotlin-reflect's JavaTypeQualifiersByElementType under another name; a type only.
package j8;

public interface ResolvedType {
}
