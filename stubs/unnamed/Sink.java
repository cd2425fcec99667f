// Stand-in for Coil's StrongMemoryCache (StrongCache) under MultiKindDelegate's names: createLoader is get, store is set.
package unnamed;

import android.graphics.Bitmap;
import java.util.Map;

public interface Sink extends StrongCache {
    Response createLoader(LoadRequest key);

    void store(LoadRequest key, Bitmap bitmap, Map extras);

    @Override
    default CachedImage getEntry(CacheKey key) {
        return (CachedImage) createLoader(key);
    }

    @Override
    default void putBitmap(CacheKey key, Bitmap bitmap, Map metadata) {
        store(key, bitmap, metadata);
    }
}
