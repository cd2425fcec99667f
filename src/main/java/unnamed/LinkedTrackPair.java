/*
 * Immutable pair of tracks with an index; sameEndpoints records whether start and end are the same
 * object, by reference.
 */
package unnamed;

public final class LinkedTrackPair {
    public final Track start;
    public final Track end;

    public final boolean sameEndpoints;
    public final int index;

    public LinkedTrackPair(Track start, Track end, int index) {
        this.start=start;
        this.end=end;
        this.index=index;

        this.sameEndpoints=start==end;
    }
}
