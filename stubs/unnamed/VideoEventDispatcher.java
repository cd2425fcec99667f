// Stand-in for media3's VideoRendererEventListener.EventDispatcher: posts video events to its listener on its handler.
package unnamed;

import android.os.Handler;

public class VideoEventDispatcher {
    /** Hears the video events. */
    public interface Listener {
        void onVideoSizeChanged(FrameSize size);

        void onRenderedFirstFrame(Object output, long renderTimeMs);
    }

    public final Handler handler;
    public final Listener listener;

    public VideoEventDispatcher(Handler handler, Listener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    public void reportVideoSize(FrameSize size) {
        if (handler != null) {
            handler.post(() -> listener.onVideoSizeChanged(size));
        }
    }
}
