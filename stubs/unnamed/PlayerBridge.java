// Stand-in for media3's DashMediaSource as a load's owner: its event dispatcher, and the server time offset that a timing load resolves.
package unnamed;

import android.os.SystemClock;
import java.io.IOException;

public class PlayerBridge {
    public final LoadEventDispatcher eventDispatcher;
    public final Object loadPolicy;
    /** Server time minus elapsed realtime, in milliseconds. */
    public long timeOffset;
    /** The server's time at the last refresh. */
    public long serverNowMs;
    public boolean refreshScheduled;
    public IOException timingError;

    public PlayerBridge(LoadEventDispatcher eventDispatcher, Object loadPolicy) {
        this.eventDispatcher = eventDispatcher;
        this.loadPolicy = loadPolicy;
    }

    public void handleCompleted(MediaLoadRequest request, long elapsedRealtimeMs, long loadDurationMs) {
        LoadInfoBuilder info = new LoadInfoBuilder(request.taskId, request.spec, elapsedRealtimeMs);
        info.loadDuration = loadDurationMs;
        eventDispatcher.loadCompleted(new LoadRecord(info), request.type);
    }

    /** Recomputes the server's time with the offset; scheduleRefresh asks for the next manifest load. */
    public void refresh(boolean scheduleRefresh) {
        serverNowMs = SystemClock.elapsedRealtime() + timeOffset;
        refreshScheduled = scheduleRefresh;
    }

    /** The offset could not be resolved: the old one stays and the manifest is refreshed. */
    public void handleLoadError(IOException error) {
        timingError = error;
        refresh(true);
    }
}
