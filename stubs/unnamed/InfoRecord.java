// Stand-in for RecyclerView's ViewInfoStore.InfoRecord: a holder's pre- and post-layout info (flags 1 disappeared, 4 pre, 8 post), pooled.
package unnamed;

import android.util.Pools;

public final class InfoRecord {
    public static final Pools.SimplePool<InfoRecord> POOL = new Pools.SimplePool<>(20);

    public int flags;
    public ItemHolderInfo preInfo;
    public ItemHolderInfo postInfo;

    public static InfoRecord obtain() {
        InfoRecord record = POOL.acquire();
        return record == null ? new InfoRecord() : record;
    }
}
