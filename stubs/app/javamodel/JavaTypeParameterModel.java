// Stand-in for kotlin-reflect's JavaTypeParameter under another name; a type only.
package app.javamodel;

public interface JavaTypeParameterModel {
}
