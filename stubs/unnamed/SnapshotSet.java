// Stand-in for the mutable set of state objects that Compose's snapshots record (androidx.collection's MutableScatterSet).
package unnamed;

import java.util.HashSet;

public final class SnapshotSet extends HashSet<Object> {
    public SnapshotSet() {
        super(SnapshotConstants.DEFAULT_CAPACITY);
    }
}
