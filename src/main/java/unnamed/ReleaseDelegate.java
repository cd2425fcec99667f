/*
 * Releasable that forwards release() to the wrapped target's releaseResources().
 */
package unnamed;

public final class ReleaseDelegate implements Releasable {
    public final ReleaseTarget delegate;

    public ReleaseDelegate(ReleaseTarget delegate){
        super();
        this.delegate = delegate;
    }

    @Override
    public final void release() {
        delegate.releaseResources();
    }
}
