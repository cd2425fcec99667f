// Stand-in for media3's SeekMap: where to seek for a time.
package unnamed;

public interface SeekMap {
    boolean isSeekable();

    SeekPoints getSeekPoints(long timeUs);

    long getDurationUs();
}
