// Stand-in for Coil's StrongMemoryCache: bitmaps held strongly, up to a size.
package unnamed;

import android.graphics.Bitmap;
import java.util.Map;

public interface StrongCache {
    CachedImage getEntry(CacheKey key);

    void putBitmap(CacheKey key, Bitmap bitmap, Map metadata);

    void trimMemory(int level);
}
