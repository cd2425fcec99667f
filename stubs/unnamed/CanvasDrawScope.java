// Stand-in for Compose UI's CanvasDrawScope: its draw context and the centre of its size.
package unnamed;

public class CanvasDrawScope {
    public final DrawingContext drawContext;

    public CanvasDrawScope(DrawingContext drawContext) {
        this.drawContext = drawContext;
    }

    /** The centre of the current size, packed as an offset of floats. */
    public long getCenter() {
        long size = drawContext.getSize();
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2f;
        float y = Float.intBitsToFloat((int) size) / 2f;
        return TextToolbarKt.packOffset(x, y);
    }
}
