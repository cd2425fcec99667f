// Stand-in for the values of media3's LoadEventInfo while they are gathered.
package unnamed;

import android.net.Uri;
import java.util.Map;

public class LoadInfoBuilder {
    public final long taskId;
    public final Object spec;
    public final long elapsedRealtimeMs;
    public Uri uri;
    public Map responseHeaders;
    public long loadDuration;
    public long bytesLoaded;

    public LoadInfoBuilder(long taskId, Object spec, long elapsedRealtimeMs) {
        this.taskId = taskId;
        this.spec = spec;
        this.elapsedRealtimeMs = elapsedRealtimeMs;
    }
}
