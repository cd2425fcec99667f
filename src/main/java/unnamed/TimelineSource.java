/*
 * Source of timed frames and points with a duration and ready, closed and seekable flags;
 * isExtended defaults to false.
 */
package unnamed;

public interface TimelineSource {

    TimelinePoints getPoints(long timeUs);

    long getDuration();

    boolean isReady();

    boolean isClosed();

    Frame getFrameAt(long timeUs);

    boolean isSeekable();

    default boolean isExtended() {
        return false;
    }
}
