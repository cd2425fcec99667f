// Stand-in for Compose foundation's TextLayoutResultProxy: a text layout and the width of its visible area.
package unnamed;

public class TextLayoutResultProxy {
    public final TextLayoutResult value;
    /** The width of the field's visible area, from x = 0. */
    public final float visibleWidth;

    public TextLayoutResultProxy(TextLayoutResult value, float visibleWidth) {
        this.value = value;
        this.visibleWidth = visibleWidth;
    }

    /** The offset on the first line nearest the packed position's x, optionally first moved into the visible area. */
    public int getOffsetForPosition(long position, boolean coerceInVisibleBounds) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        if (coerceInVisibleBounds) {
            x = Math.min(Math.max(x, 0f), visibleWidth);
        }
        return Math.min(Math.max(Math.round(x / value.charWidth), 0), value.text.length());
    }
}
