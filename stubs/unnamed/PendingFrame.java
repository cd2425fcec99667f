// Stand-in for media3's VideoSink.VideoFrameHandler: a decoded frame waiting to be released.
package unnamed;

public interface PendingFrame {
    void render(long releaseTimeNs);
}
