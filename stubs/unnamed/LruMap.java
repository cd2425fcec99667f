// Stand-in for AndroidX collection's LruCache: entries by recent use, the eldest evicted past the maximum size.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruMap {
    public final BasicHolder lock = new BasicHolder((byte) 26);
    public int size;
    public int maxSize;
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>(0, 0.75f, true);

    public LruMap(int maxSize) {
        this.maxSize = maxSize;
    }

    public Object get(Object key) {
        synchronized (lock) {
            // A miss gives null here; AndroidX's LruCache calls create for the key and counts hits
            // and misses.
            return map.get(key);
        }
    }

    public Object put(Object key, Object value) {
        Object old;
        // Key and value go unchecked; LruCache throws NullPointerException when either is null.
        synchronized (lock) {
            size += sizeOf(key, value);
            old = map.put(key, value);
            if (old != null) {
                size -= sizeOf(key, old);
            }
        }
        if (old != null) {
            entryRemoved(false, key, old, value);
        }
        trimToSize(maxSize);
        return old;
    }

    public Object remove(Object key) {
        Object old;
        synchronized (lock) {
            old = map.remove(key);
            if (old != null) {
                size -= sizeOf(key, old);
            }
        }
        if (old != null) {
            entryRemoved(false, key, old, null);
        }
        return old;
    }

    /** Evicts the eldest entries until the size is at most max (-1 empties the cache). */
    public void trimToSize(int max) {
        while (true) {
            Map.Entry<Object, Object> eldest;
            synchronized (lock) {
                if (size <= max || map.isEmpty()) {
                    return;
                }
                eldest = map.entrySet().iterator().next();
                map.remove(eldest.getKey());
                size -= sizeOf(eldest.getKey(), eldest.getValue());
            }
            entryRemoved(true, eldest.getKey(), eldest.getValue(), null);
        }
    }

    protected int sizeOf(Object key, Object value) {
        return 1;
    }

    protected void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
    }
}
