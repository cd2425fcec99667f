/*
 * Seek map that always reports itself seekable and answers every seek time with a single point at
 * that time and position zero. Its duration is a fixed constant.
 */
package unnamed;

public final class UnknownDurationSeekMap implements SeekMap {
    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPoints getSeekPoints(long j) {
        // The same point serves as both entries of the returned pair.
        SeekPoint seekPoint = new SeekPoint(j, 0L);
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        return -9223372036854775807L;
    }
}
