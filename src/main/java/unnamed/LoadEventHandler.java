/*
 * Routes loader callbacks to one of two targets chosen by kind. Kind 0 treats instance as a
 * PlayerBridge and each request as a MediaLoadRequest; any other kind treats instance as a
 * DownloadTask. For the bridge, the start and error callbacks build a LoadRecord from the
 * request's id, spec and stats and pass it to the bridge's event dispatcher before updating the
 * bridge. Completion only reaches handleCompleted for kind 0.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.ConcurrentModificationException;
import java.util.Map;

public final class LoadEventHandler implements LoadEventListener {
    /**
     * 0 selects the PlayerBridge paths; every other value selects the DownloadTask paths.
     */
    public final byte kind;
    public final Object instance;

    public LoadEventHandler(Object instance, byte kind){
        this.kind = kind;
        this.instance = instance;
    }

    private final void onLoadCanceled(LoadRequest loadRequest, long elapsedRealtimeMs, long loadDurationMs, boolean released) {

    }

    @Override
    public final void onLoadCompleted(LoadRequest loadRequest, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        // Only kind 0 reacts to completion; for any other kind the call does nothing.
        switch (kind){
            case 0:
                MediaLoadRequest request = (MediaLoadRequest)loadRequest;
                ((PlayerBridge)instance).handleCompleted(request, elapsedRealtimeMs, loadDurationMs);
        }
    }

    @Override
    public final void onLoadStarted(LoadRequest loadRequest, long elapsedRealtimeMs, long loadDurationMs) {
        switch (kind){
            case 0:
                MediaLoadRequest request = (MediaLoadRequest)loadRequest;
                PlayerBridge bridge = (PlayerBridge)this.instance;
                // The record starts from task id, spec and the current elapsed time, then takes
                // the uri, response headers, load duration and bytes read from the request's
                // stats.
                LoadInfoBuilder loadEventInfo = new LoadInfoBuilder(request.taskId, request.spec, elapsedRealtimeMs);
                SourceStats stats = request.stats;
                loadEventInfo.uri = stats.uri;
                loadEventInfo.responseHeaders = stats.headers;
                loadEventInfo.loadDuration = loadDurationMs;
                loadEventInfo.bytesLoaded = stats.bytesRead;
                LoadRecord record = new LoadRecord(loadEventInfo);
                bridge.loadPolicy.getClass();
                bridge.eventDispatcher.loadCompleted(record, request.type);
                // request.result must be a Long; the offset is result minus now, so a result of
                // 10000 loaded at elapsed 4000 gives 6000, and refresh(true) follows with the new
                // offset.
                bridge.timeOffset = (Long)request.result - elapsedRealtimeMs;
                bridge.refresh(true);
                break;
            default:
                DownloadTask task = (DownloadTask)instance;
                boolean canceled;
                // Util.flag is read under Util.LOCK, so this sees the value last written while
                // holding the same lock.
                synchronized (Util.LOCK){
                    canceled = Util.flag;
                }

                // With the flag clear, the task fails with an IOException wrapping a
                // ConcurrentModificationException; with it set, the task resumes.
                if (!canceled) {
                    ConcurrentModificationException cause = new ConcurrentModificationException();
                    task.listener.onError(new IOException(cause));
                } else {
                    task.resume();
                }
        }
    }

    @Override
    public final RetryDecision onLoadError(LoadRequest loadRequest, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        switch (kind) {
            case 0:
                MediaLoadRequest request = (MediaLoadRequest)loadRequest;
                PlayerBridge bridge = (PlayerBridge)this.instance;
                LoadEventDispatcher dispatcher = bridge.eventDispatcher;
                LoadInfoBuilder loadEventInfo = new LoadInfoBuilder(request.taskId, request.spec, elapsedRealtimeMs);
                SourceStats stats = request.stats;
                loadEventInfo.uri = stats.uri;
                loadEventInfo.responseHeaders = stats.headers;
                loadEventInfo.loadDuration = loadDurationMs;
                loadEventInfo.bytesLoaded = stats.bytesRead;
                LoadRecord record = new LoadRecord(loadEventInfo);
                // The error is reported to the dispatcher with the flag true before the bridge
                // handles it itself.
                dispatcher.loadError(record, request.type, error, true);
                bridge.loadPolicy.getClass();
                bridge.handleLoadError(error);
                // Both branches return RetryDecisions.DEFAULT whatever errorCount is.
                return RetryDecisions.DEFAULT;
            default:
                DownloadTask task = (DownloadTask) instance;
                task.listener.onError(error);
                return RetryDecisions.DEFAULT;
        }
    }
}
