// Stand-in for media3's LoadEventInfo: what one load did.
package unnamed;

import android.net.Uri;
import java.util.Map;

public class LoadEventInfo {
    public final long taskId;
    public final Object spec;
    public final Uri uri;
    public final Map responseHeaders;
    public final long elapsedRealtimeMs;
    public final long loadDurationMs;
    public final long bytesLoaded;

    public LoadEventInfo(LoadInfoBuilder info) {
        this.taskId = info.taskId;
        this.spec = info.spec;
        this.uri = info.uri;
        this.responseHeaders = info.responseHeaders;
        this.elapsedRealtimeMs = info.elapsedRealtimeMs;
        this.loadDurationMs = info.loadDuration;
        this.bytesLoaded = info.bytesLoaded;
    }
}
