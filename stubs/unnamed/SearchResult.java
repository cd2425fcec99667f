// Stand-in for media3's BinarySearchSeeker.TimestampSearchResult: where a time lies in the searched bytes.
package unnamed;

public final class SearchResult {
    public static final SearchResult NO_TIMESTAMP_IN_RANGE = new SearchResult(-3, -9223372036854775807L, -1);

    /** 0: found; -1: the time lies before the range; -2: after it; -3: no timestamp in it. */
    public final int type;
    public final long timestampToUpdate;
    public final long bytePositionToUpdate;

    public SearchResult(int type, long timestampToUpdate, long bytePositionToUpdate) {
        this.type = type;
        this.timestampToUpdate = timestampToUpdate;
        this.bytePositionToUpdate = bytePositionToUpdate;
    }
}
