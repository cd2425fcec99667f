// Stand-in for media3's event-dispatcher runnable that reports the first rendered frame.
package unnamed;

import android.view.Surface;

public final class FirstFrameNotifier implements Runnable {
    public final VideoEventDispatcher dispatcher;
    public final Surface surface;
    public final long renderTimeMs;

    public FirstFrameNotifier(VideoEventDispatcher dispatcher, Surface surface, long renderTimeMs) {
        this.dispatcher = dispatcher;
        this.surface = surface;
        this.renderTimeMs = renderTimeMs;
    }

    @Override
    public void run() {
        dispatcher.listener.onRenderedFirstFrame(surface, renderTimeMs);
    }
}
