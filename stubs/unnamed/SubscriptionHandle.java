// Stand-in for a Compose snapshot flow manager's function lambdas, one body a kind (4: the single subscription's read observer).
package unnamed;

import kotlin.Unit;

public final class SubscriptionHandle implements FloatConsumer {
    public final Object owner;
    public final byte kind;

    public SubscriptionHandle(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** Records a state object read: the first in current, any other in snapshotB. */
    @Override
    public Object invoke(Object value) {
        if (kind != 4) {
            throw new IllegalStateException("kind " + kind);
        }
        SingleSubscriptionManager manager = (SingleSubscriptionManager) owner;
        if (manager.current == null) {
            manager.current = value;
        } else if (manager.current != value) {
            if (manager.snapshotB == null) {
                manager.snapshotB = new SnapshotSet();
            }
            manager.snapshotB.add(value);
        }
        return Unit.INSTANCE;
    }
}
