// Stand-in for Compose UI's Canvas: keeps its transform (with save and restore) and records each path drawn with the transform in force; no pixels.
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class DrawCanvas implements Matrix {
    /** A path drawn, with the affine matrix {a, b, c, d, e, f} in force: x' = a x + c y + e, y' = b x + d y + f. */
    public record DrawnShape(ShapePath path, DrawStyle style, float[] matrix) {
    }

    public final List<DrawnShape> drawn = new ArrayList<>();
    /** The current matrix {a, b, c, d, e, f}. */
    public float[] matrix = {1f, 0f, 0f, 1f, 0f, 0f};
    private final Deque<float[]> saved = new ArrayDeque<>();

    public void save() {
        saved.push(matrix);
    }

    /**
     * With nothing saved this throws NoSuchElementException; Android's canvas throws
     * IllegalStateException instead.
     */
    public void restore() {
        matrix = saved.pop();
    }

    public void translate(float dx, float dy) {
        float[] m = matrix;
        matrix = new float[] {m[0], m[1], m[2], m[3], m[0] * dx + m[2] * dy + m[4], m[1] * dx + m[3] * dy + m[5]};
    }

    public void scale(float sx, float sy) {
        float[] m = matrix;
        matrix = new float[] {m[0] * sx, m[1] * sx, m[2] * sy, m[3] * sy, m[4], m[5]};
    }

    public void rotate(float degrees) {
        double radians = Math.toRadians(degrees);
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        float[] m = matrix;
        matrix = new float[] {m[0] * cos + m[2] * sin, m[1] * cos + m[3] * sin, m[2] * cos - m[0] * sin, m[3] * cos - m[1] * sin, m[4], m[5]};
    }

    public void drawPath(ShapePath path, DrawStyle style) {
        drawn.add(new DrawnShape(path, style, matrix));
    }
}
