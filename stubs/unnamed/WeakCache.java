// Stand-in for Coil's WeakMemoryCache: bitmaps held only weakly, by key.
package unnamed;

import android.graphics.Bitmap;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WeakCache implements LoadListener {
    private final HashMap<CacheKey, WeakReference<Bitmap>> bitmaps = new HashMap<>();

    /**
     * extras and size are dropped; Coil's weak cache keeps them with the bitmap.
     */
    public synchronized void set(CacheKey key, Bitmap bitmap, Map extras, int size) {
        bitmaps.put(key, new WeakReference<>(bitmap));
    }

    /** set under MultiKindDelegate's name. */
    @Override
    public void deliver(LoadRequest key, Bitmap bitmap, Map extras, int size) {
        set((CacheKey) key, bitmap, extras, size);
    }
}
