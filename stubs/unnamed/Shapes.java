// Stand-in for Compose foundation's RoundedCornerShape under the name Shapes (see RoundedShapes).
package unnamed;

public final class Shapes {
    public static Shape rounded(float corner) {
        return RoundedShapes.of(corner);
    }
}
