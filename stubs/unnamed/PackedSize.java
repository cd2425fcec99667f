// Stand-in for Compose UI's boxed Size: width and height as floats packed in one long (0x7fc000007fc00000 is unspecified).
package unnamed;

public class PackedSize {
    public static final long UNSPECIFIED = 0x7fc000007fc00000L;

    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    /** Unspecified, or a width or height not above zero. */
    public boolean isUnspecifiedOrEmpty() {
        return packed == UNSPECIFIED || Float.intBitsToFloat((int) (packed >> 32)) <= 0f || Float.intBitsToFloat((int) packed) <= 0f;
    }
}
