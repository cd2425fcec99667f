/*
 * Immutable key for a media period: an identifier, two indices, a time in microseconds and a next
 * index. Shorter constructors fill the missing indices with -1. isSameKey compares every field
 * except nextAdGroupIndex, while equals also requires that one. hashCode mixes all five fields.
 */
package unnamed;

public final class MediaPeriodKey {

    public final Object periodId;
    public final int windowIndex;
    public final int adGroupIndex;
    public final int nextAdGroupIndex;
    public final long timeUs;

    public MediaPeriodKey(Object periodId, long timeUs, int nextAdGroupIndex) {
        // For example, (p, 5000, 2) gives windowIndex -1, adGroupIndex -1, timeUs 5000 and
        // nextAdGroupIndex 2.
        this(periodId, -1, -1, timeUs, nextAdGroupIndex);
    }

    public MediaPeriodKey(long timeUs, Object periodId) {
        this(periodId, -1, -1, timeUs, -1);
    }

    public MediaPeriodKey(Object periodId) {
        // The time is also -1 here, as are all three indices.
        this(-1L, periodId);
    }

    public MediaPeriodKey(Object periodId, int windowIndex, int adGroupIndex, long timeUs, int nextAdGroupIndex) {
        this.periodId = periodId;
        this.windowIndex = windowIndex;
        this.adGroupIndex = adGroupIndex;
        this.timeUs = timeUs;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }

    public final boolean isAd() {
        // Only windowIndex is tested. The shorter constructors set it to -1, so keys built with
        // them return false.
        return this.windowIndex != -1;
    }

    public final MediaPeriodKey withPeriodId(Object newPeriodId) {
        // Returns this same instance when the identifier is equal. periodId must be non-null,
        // since equals is called on it.
        if (this.periodId.equals(newPeriodId)) {
            return this;
        } else {
            long time = this.timeUs;
            int nextIndex = this.nextAdGroupIndex;
            return new MediaPeriodKey(newPeriodId, this.windowIndex, this.adGroupIndex, time, nextIndex);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof MediaPeriodKey)) {
            return false;
        } else {
            return this.isSameKey((MediaPeriodKey) obj) && this.nextAdGroupIndex == ((MediaPeriodKey) obj).nextAdGroupIndex;
        }
    }

    public final boolean isSameKey(MediaPeriodKey mediaPeriodKey) {
        if (mediaPeriodKey == null) {
            return false;
        } else {
            // nextAdGroupIndex is deliberately not compared here, so keys differing only in it
            // still match.
            return this == mediaPeriodKey || this.periodId.equals(mediaPeriodKey.periodId) && this.windowIndex == mediaPeriodKey.windowIndex && this.adGroupIndex == mediaPeriodKey.adGroupIndex && this.timeUs == mediaPeriodKey.timeUs;
        }
    }

    @Override
    public int hashCode() {
        int result = 527 + this.periodId.hashCode();
        result = result * 31 + this.windowIndex;
        // Casting timeUs to int keeps only its low 32 bits for the hash.
        result = (result * 31 + this.adGroupIndex) * 31 + (int) this.timeUs;
        result = result * 31 + this.nextAdGroupIndex;
        return result;
    }
}
