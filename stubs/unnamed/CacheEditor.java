// Stand-in for OkHttp's disk cache under the name CacheEditor (DiskCache extends it): failed is its journal-error flag.
package unnamed;

public abstract class CacheEditor {
    /** Set when writing the journal failed with an IOException. */
    public boolean failed;
}
