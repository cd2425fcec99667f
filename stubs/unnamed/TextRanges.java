// Stand-in for Compose UI text's TextRange(start, end): start in the high 32 bits, end in the low.
package unnamed;

public final class TextRanges {
    public static long of(int start, int end) {
        // A negative start or end is packed here; Compose's TextRange throws.
        return (long) start << 32 | end & 0xffffffffL;
    }

    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }

    public static int length(long range) {
        return Math.abs((int) range - (int) (range >> 32));
    }
}
