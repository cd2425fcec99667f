// Stand-in for Compose UI graphics' ColorSpace.Rgb under the name CurveData: primaries, white point, transfer curves and range.
package unnamed;

public class CurveData extends ColorSpaceSpec {
    public final float[] primaries;
    public final WhitePoint whitePoint;
    /** The RGB to XYZ matrix, or NaN first when the primaries give it. */
    public final float[] xyz;
    /** The parameters of the curves, or null when they are given as functions only. */
    public final TransferParams transferParams;
    /** The opto-electronic transfer function (linear to encoded). */
    public final TransferFunction curveA;
    /** The electro-optical transfer function (encoded to linear). */
    public final TransferFunction curveB;
    public final float minLuminance;
    public final float maxLuminance;
    /** The same curves and range under the names that MappedDoubleFunction reads. */
    public final DoubleMapper encodeFunction;
    public final DoubleMapper decodeFunction;
    public final float min;
    public final float max;

    public CurveData(String name, float[] primaries, WhitePoint whitePoint, float[] xyz, TransferParams transferParams, TransferFunction curveA,
            TransferFunction curveB, float minLuminance, float maxLuminance) {
        // Unlike Compose's ColorSpace.Rgb, this constructor checks none of its arguments.
        super(name);
        this.primaries = primaries;
        this.whitePoint = whitePoint;
        this.xyz = xyz;
        this.transferParams = transferParams;
        this.curveA = curveA;
        this.curveB = curveB;
        this.minLuminance = minLuminance;
        this.maxLuminance = maxLuminance;
        this.encodeFunction = curveA;
        this.decodeFunction = curveB;
        this.min = minLuminance;
        this.max = maxLuminance;
    }
}
