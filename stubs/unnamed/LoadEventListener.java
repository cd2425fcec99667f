// Stand-in for media3's Loader.Callback, under the files' names for its three calls.
package unnamed;

import java.io.IOException;

public interface LoadEventListener {
    void onLoadCompleted(LoadRequest request, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    void onLoadStarted(LoadRequest request, long elapsedRealtimeMs, long loadDurationMs);

    RetryDecision onLoadError(LoadRequest request, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);
}
