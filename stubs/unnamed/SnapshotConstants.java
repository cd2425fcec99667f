// Stand-in for Compose's collection constants: the capacity a new snapshot set starts with.
package unnamed;

public final class SnapshotConstants {
    public static final int DEFAULT_CAPACITY = 16;
}
