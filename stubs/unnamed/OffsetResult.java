// Stand-in for Compose UI's boxed offset: the packed position (x in the high 32 bits, y in the low).
package unnamed;

public class OffsetResult {
    public final long packed;

    public OffsetResult(long packed) {
        this.packed = packed;
    }
}
