// Stand-in for media3's StatsDataSource: what a source saw of its last load (uri, response headers, bytes read).
package unnamed;

import android.net.Uri;
import java.util.Map;

public class SourceStats {
    public Uri uri;
    public Map headers;
    public long bytesRead;
}
