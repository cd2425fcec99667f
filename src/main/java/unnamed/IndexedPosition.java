/*
 * Immutable pair of an int index and a long offset, set once in the constructor.
 */
package unnamed;

public final class IndexedPosition {
    public final int index;
    public final long offset;

    public IndexedPosition(int index, long offset) {
        this.index = index;
        this.offset = offset;
    }
}
