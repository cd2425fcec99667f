// Stand-in for Compose UI's boxed offset under the name PackedOffset, with Offset's equality and text (see OffsetResult).
package unnamed;

public class PackedOffset extends OffsetResult {
    public PackedOffset(long packed) {
        super(packed);
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    /** As Offset prints: "Offset(1.5, 2.0)", one decimal each, or "Offset.Unspecified". */
    public static String format(long packed) {
        if (packed == 0x7fc000007fc00000L) {
            return "Offset.Unspecified";
        }
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) packed);
        return "Offset(" + fixed(x) + ", " + fixed(y) + ')';
    }

    private static String fixed(float value) {
        return Float.isNaN(value) || Float.isInfinite(value) ? String.valueOf(value) : String.valueOf(Math.round(value * 10f) / 10f);
    }
}
