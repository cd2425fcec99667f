// Stand-in for Coil's RealStrongMemoryCache's LRU: sized in bytes, and what leaves it goes to the weak cache.
package unnamed;

public final class StrongLruCache extends LruMap {
    private final MultiTypeHolder memoryCache;

    /** memoryCache is the strong memory cache (MultiTypeHolder kind 12), whose primary is its weak cache. */
    public StrongLruCache(int maxSize, MultiTypeHolder memoryCache) {
        super(maxSize);
        this.memoryCache = memoryCache;
    }

    @Override
    protected int sizeOf(Object key, Object value) {
        return ((CacheValue) value).size;
    }

    @Override
    protected void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        CacheValue old = (CacheValue) oldValue;
        ((WeakCache) memoryCache.primary).set((CacheKey) key, old.bitmap, old.extras, old.size);
    }
}
