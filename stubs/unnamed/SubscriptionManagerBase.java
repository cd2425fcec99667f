// Stand-in for the base of Compose's snapshot flow managers: a kind, a lock, and the subscription calls.
package unnamed;

public abstract class SubscriptionManagerBase {
    public final byte kind;
    public final Object lock = new Object();

    protected SubscriptionManagerBase(byte kind) {
        this.kind = kind;
    }

    public abstract FloatConsumer subscribe(SubscriptionKey key);

    public abstract void clearCurrent(SubscriptionKey key);

    public abstract void reset(ResetCause cause);

    public abstract void dispose();

    public abstract void commitPending();
}
