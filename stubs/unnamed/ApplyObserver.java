// Stand-in for Compose's snapshot apply observers kept as lambdas, one body a kind (14: a snapshot flow manager's; the stand-in's snapshots apply nothing to it).
package unnamed;

public final class ApplyObserver {
    public final Object owner;
    public final byte kind;

    public ApplyObserver(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
