// Stand-in for Compose UI's CanvasDrawScope under its raw name jp: its draw context (drawContext, also l) and S, the centre.
package unnamed;

public class jp {
    public final tc drawContext;
    public final tc l;

    public jp(tc drawContext) {
        this.drawContext = drawContext;
        this.l = drawContext;
    }

    /** The centre of the current size, packed as an offset of floats. */
    public long S() {
        long size = drawContext.getSize();
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2f;
        float y = Float.intBitsToFloat((int) size) / 2f;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
