// Stand-in for kotlin-reflect's JavaClass under another name; a type only.
package app.javamodel;

public interface JavaClassModel {
}
