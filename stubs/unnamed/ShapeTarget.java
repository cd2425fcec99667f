// Stand-in for a Compose UI receiver of a shape.
package unnamed;

public interface ShapeTarget {
    void apply(Object shape);
}
