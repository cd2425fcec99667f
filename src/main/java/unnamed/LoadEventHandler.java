package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.ConcurrentModificationException;
import java.util.Map;

/**
 * One listener class serving two owners; kind 0 means the instance is a PlayerBridge, any other
 * kind means a DownloadTask.
 */
public final class LoadEventHandler implements LoadEventListener {
    public final byte kind;
    public final Object instance;

    public LoadEventHandler(Object instance, byte kind){
        this.kind = kind;
        this.instance = instance;
    }

    private final void onLoadCanceled(LoadRequest loadRequest, long l, long l1, boolean bl) {

    }

    @Override
    public final void onLoadCompleted(LoadRequest loadRequest, long l, long l1, boolean bl) {
        // Only kind 0 reacts to completion; download tasks ignore it.
        switch (kind){
            case 0:
                MediaLoadRequest request = (MediaLoadRequest)loadRequest;
                ((PlayerBridge)instance).handleCompleted(request, l, l1);
        }
    }

    @Override
    public final void onLoadStarted(LoadRequest loadRequest, long l, long l1) {
        switch (kind){
            case 0:
                MediaLoadRequest request = (MediaLoadRequest)loadRequest;
                PlayerBridge bridge = (PlayerBridge)this.instance;
                // Builds a load record from the request's task id, spec and the first timestamp,
                // then fills in what the source observed.
                LoadInfoBuilder loadEventInfo = new LoadInfoBuilder(request.taskId, request.spec, l);
                SourceStats stats = request.stats;
                loadEventInfo.uri = stats.uri;
                loadEventInfo.responseHeaders = stats.headers;
                loadEventInfo.loadDuration = l1;
                loadEventInfo.bytesLoaded = stats.bytesRead;
                LoadRecord record = new LoadRecord(loadEventInfo);
                bridge.loadPolicy.getClass();
                bridge.eventDispatcher.loadCompleted(record, request.type);
                // The offset is the loaded result minus the first timestamp, so the result must be
                // a Long or this cast throws.
                bridge.timeOffset = (Long)request.result - l;
                bridge.refresh(true);
                break;
            default:
                DownloadTask task = (DownloadTask)instance;
                boolean canceled;
                // The flag is read under the shared lock so the value is consistent with other
                // threads that write it.
                synchronized (Util.LOCK){
                    canceled = Util.flag;
                }

                // An unset flag is reported to the listener as an IOException wrapping a
                // ConcurrentModificationException; a set flag lets the task resume.
                if (!canceled) {
                    ConcurrentModificationException cause = new ConcurrentModificationException();
                    task.listener.onError(new IOException(cause));
                } else {
                    task.resume();
                }
        }
    }

    @Override
    public final RetryDecision onLoadError(LoadRequest loadRequest, long l, long l1, IOException iOException, int i) {
        switch (kind) {
            case 0:
                MediaLoadRequest request = (MediaLoadRequest)loadRequest;
                PlayerBridge bridge = (PlayerBridge)this.instance;
                LoadEventDispatcher dispatcher = bridge.eventDispatcher;
                LoadInfoBuilder loadEventInfo = new LoadInfoBuilder(request.taskId, request.spec, l);
                SourceStats stats = request.stats;
                loadEventInfo.uri = stats.uri;
                loadEventInfo.responseHeaders = stats.headers;
                loadEventInfo.loadDuration = l1;
                loadEventInfo.bytesLoaded = stats.bytesRead;
                LoadRecord record = new LoadRecord(loadEventInfo);
                // The error is dispatched before the bridge handles it, so listeners see the
                // failure first.
                dispatcher.loadError(record, request.type, iOException, true);
                bridge.loadPolicy.getClass();
                bridge.handleLoadError(iOException);
                return RetryDecisions.DEFAULT;
            default:
                DownloadTask task = (DownloadTask) instance;
                task.listener.onError(iOException);
                return RetryDecisions.DEFAULT;
        }
    }
}
