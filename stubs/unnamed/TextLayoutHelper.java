// Stand-in for Compose foundation's TextLayoutResultProxy: a one-line layout of equal-width characters.
package unnamed;

public class TextLayoutHelper {
    public final int length;
    public final float charWidth;
    /** The width of the field's visible area, from x = 0. */
    public final float visibleWidth;

    public TextLayoutHelper(int length, float charWidth, float visibleWidth) {
        this.length = length;
        this.charWidth = charWidth;
        this.visibleWidth = visibleWidth;
    }

    /** The offset nearest the packed position's x, optionally first moved into the visible area. */
    public int getOffsetForPosition(long position, boolean coerceInVisibleBounds) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        if (coerceInVisibleBounds) {
            x = Math.min(Math.max(x, 0f), visibleWidth);
        }
        return Math.min(Math.max(Math.round(x / charWidth), 0), length);
    }
}
