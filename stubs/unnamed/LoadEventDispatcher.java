// Stand-in for media3's MediaSourceEventListener.EventDispatcher: tells each listener of a load, for its window and period.
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LoadEventDispatcher extends EventContext {
    public final List<MediaSourceEventListener> listeners = new CopyOnWriteArrayList<>();

    public LoadEventDispatcher(int windowIndex, MediaPeriodKey mediaPeriodId) {
        super(windowIndex, mediaPeriodId);
    }

    public void loadCompleted(LoadEventInfo info, int dataType) {
        // Calls each listener directly on this thread; media3 posts each call to the listener's
        // handler.
        for (MediaSourceEventListener listener : listeners) {
            listener.onLoadCompleted(windowIndex, mediaPeriodId, info, new MediaLoadData(dataType));
        }
    }

    public void loadError(LoadEventInfo info, int dataType, IOException error, boolean wasCanceled) {
        LoadErrorEvent event = new LoadErrorEvent(this, info, new MediaLoadData(dataType), error, wasCanceled);
        for (MediaSourceEventListener listener : listeners) {
            event.accept(listener);
        }
    }
}
