/*
 * Mutable holder for one JavaClassModel, null until a caller assigns it.
 */
package app.types;

public final class ClassHolder {
    public app.javamodel.JavaClassModel javaClass;
}
