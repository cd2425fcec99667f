/*
 * Subscription manager that allows one subscription key and tracks a current and a pending value
 * alongside two snapshot sets. subscribe records the key and always returns the same handle. reset
 * clears state and then commits. commitPending copies current into pending under the lock and
 * rotates the sets. The constructor registers an apply observer with SnapshotRegistry, and dispose
 * releases it and clears every field.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class SingleSubscriptionManager extends SubscriptionManagerBase {

    public SubscriptionKey activeFilter;
    public Object current;
    public Object pending;
    public SnapshotSet snapshotA;
    public SnapshotSet snapshotB;

    public final SubscriptionHandle subscription;
    public final ObserverHandle flowCollector;

    @Override
    public final FloatConsumer subscribe(SubscriptionKey key) {
        SubscriptionKey previous = this.activeFilter;
        // Repeating subscribe with an equal key is allowed, but a different key while one is
        // active fails through Errors.illegalState. After reset or dispose, activeFilter is null,
        // so any key is accepted.
        if (previous != null && !previous.equals(key))
            Errors.illegalState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");

        this.activeFilter = key;
        return this.subscription;
    }

    @Override
    public final void clearCurrent(SubscriptionKey key) {
        this.current = null;
        this.snapshotB = null;
    }


    @Override
    public final void reset(ResetCause cause) {
        this.activeFilter = null;
        this.current = null;
        this.snapshotB = null;
        // Because current and snapshotB were just cleared, this commit sets both pending and
        // snapshotA to null.
        this.commitPending();
    }

    @Override
    public final void dispose() {
        this.flowCollector.dispose();
        this.current = null;
        this.snapshotB = null;
        // pending, activeFilter and snapshotA are cleared while holding the lock, the same lock
        // commitPending holds when writing pending and snapshotA.
        synchronized (this.lock) {
            this.activeFilter = null;
            this.pending = null;
            this.snapshotA = null;
        }
    }

    @Override
    public final void commitPending() {
        synchronized (this.lock) {
            this.pending = this.current;
            // With no snapshotB, snapshotA is dropped. Otherwise snapshotB moves into snapshotA,
            // and the previous snapshotA, or a new empty set if none existed, becomes snapshotB.
            if (this.snapshotB == null) {
                this.snapshotA = null;
            } else {
                SnapshotSet existing = this.snapshotA;
                SnapshotSet reusable;

                if (existing == null) {
                    int capacity = SnapshotConstants.DEFAULT_CAPACITY;
                    reusable = new SnapshotSet();
                    this.snapshotA = reusable;
                } else {
                    reusable = existing;
                }

                // Swap the two sets so the old one can be reused
                this.snapshotA = this.snapshotB;
                this.snapshotB = reusable;
            }
        }
    }

    public SingleSubscriptionManager() {
        super((byte) 1);

        this.subscription = new SubscriptionHandle(this, (byte)4);

        final ApplyObserver collector = new ApplyObserver(this, (byte)14);

        SnapshotRegistry.advanceState(SnapshotRegistry.currentState);

        synchronized(SnapshotRegistry.lock) {
            // plus builds a new list, so the registry's observer list is replaced rather than
            // modified, under the registry lock.
            SnapshotRegistry.observers = CollectionsKt.plus(SnapshotRegistry.observers, collector);
        }

        this.flowCollector = new ObserverHandle(collector, (byte)27);

    }
}
