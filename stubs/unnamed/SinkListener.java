// Stand-in for media3's VideoSink.Listener; NO_OP ignores everything.
package unnamed;

public interface SinkListener {
    SinkListener NO_OP = () -> { };

    void onFrameAvailableForRendering();
}
