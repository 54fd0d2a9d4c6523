// Stand-in for a shape-factory type; used as a type only.
package app.shape;

public interface ShapeFactory {
}
