/*
 * A value pair of start and end times in microseconds with value-based equality; the start is
 * compared through PackedLong.areEqual and the end with ==.
 */
package unnamed;

public final class LongRange {
    public final long startUs;
    public final long endUs;

    public LongRange(long startUs, long endUs) {
        this.startUs = startUs;
        this.endUs = endUs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LongRange)) return false;
        LongRange other = (LongRange) o;
        return PackedLong.areEqual(this.startUs, other.startUs) && this.endUs == other.endUs;
    }

    @Override
    public final int hashCode() {
        int h = Long.hashCode(this.startUs);
        // Combines the two hashes with the usual 31 multiplier: start's hash times 31 plus end's
        // hash.
        return Long.hashCode(this.endUs) + (h * 31);
    }
}
