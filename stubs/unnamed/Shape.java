// Stand-in for Compose UI's Shape: its kind and corner size.
package unnamed;

public final class Shape implements OutlineShape, ShapeData {
    public final String name;
    public final float corner;

    public Shape(String name, float corner) {
        this.name = name;
        this.corner = corner;
    }
}
