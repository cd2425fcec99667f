// Stand-in for Coil's WeakMemoryCache: bitmaps held only weakly, by key.
package unnamed;

import android.graphics.Bitmap;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WeakCache {
    private final HashMap<CacheKey, WeakReference<Bitmap>> bitmaps = new HashMap<>();

    public synchronized void set(CacheKey key, Bitmap bitmap, Map extras, int size) {
        bitmaps.put(key, new WeakReference<>(bitmap));
    }
}
