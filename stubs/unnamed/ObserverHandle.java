// Stand-in for Compose's ObserverHandle lambdas, one body a kind (27: takes an apply observer out of the registry).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ObserverHandle {
    public final Object observer;
    public final byte kind;

    public ObserverHandle(Object observer, byte kind) {
        this.observer = observer;
        this.kind = kind;
    }

    public void dispose() {
        if (kind != 27) {
            throw new IllegalStateException("kind " + kind);
        }
        synchronized (SnapshotRegistry.lock) {
            List rest = new ArrayList(SnapshotRegistry.observers);
            rest.remove(observer);
            SnapshotRegistry.observers = rest;
        }
    }
}
