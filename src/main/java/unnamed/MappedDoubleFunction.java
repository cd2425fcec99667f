/*
 * Maps a double through a CurveData's encode or decode function and clamps to the curve's min and
 * max. Id 0 encodes and then clamps the output; any other id clamps the input and then decodes.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class MappedDoubleFunction implements DoubleMapper {
    public final CurveData source;
    public final byte $r8$classId;

    public MappedDoubleFunction(CurveData source, byte type) {
        this.$r8$classId = type;
        this.source = source;
    }

    @Override
    public final double convert(double value) {
        double outer;
        switch (this.$r8$classId) {
            case 0:
                // With a range of 0 to 1, an encoded 1.2 is returned as 1.0.
                outer = RangesKt.coerceIn(this.source.encodeFunction.convert(value), this.source.min, this.source.max);
                return outer;
            default:
                CurveData flatready = this.source;
                return flatready.decodeFunction.convert(RangesKt.coerceIn(value, flatready.min, flatready.max));
        }
    }
}
