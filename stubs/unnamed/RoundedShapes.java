// Stand-in for Compose foundation's RoundedCornerShape.
package unnamed;

public final class RoundedShapes {
    public static Shape of(float corner) {
        return new Shape("RoundedCorner", corner);
    }
}
