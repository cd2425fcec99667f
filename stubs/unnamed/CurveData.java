// Stand-in for Compose UI graphics' Rgb colour space: its transfer functions and component range.
package unnamed;

public class CurveData {
    /** The opto-electronic transfer function (linear to encoded). */
    public final DoubleMapper encodeFunction;
    /** The electro-optical transfer function (encoded to linear). */
    public final DoubleMapper decodeFunction;
    public final float min;
    public final float max;

    public CurveData(DoubleMapper encodeFunction, DoubleMapper decodeFunction, float min, float max) {
        this.encodeFunction = encodeFunction;
        this.decodeFunction = decodeFunction;
        this.min = min;
        this.max = max;
    }
}
