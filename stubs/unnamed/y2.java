// Stand-in for Compose UI's DrawTransform under its raw name y2 (see TransformScope): D scales about a pivot.
package unnamed;

public class y2 extends TransformScope {
    public y2(DrawingContext context) {
        super(context);
    }

    /** Scales by (scaleX, scaleY) about the packed pivot (floats). */
    public void D(float scaleX, float scaleY, long pivot) {
        float x = Float.intBitsToFloat((int) (pivot >> 32));
        float y = Float.intBitsToFloat((int) pivot);
        DrawCanvas canvas = context.canvas();
        canvas.translate(x, y);
        canvas.scale(scaleX, scaleY);
        canvas.translate(-x, -y);
    }
}
