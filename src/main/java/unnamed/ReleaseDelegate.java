package unnamed;

/**
 * Releasing this object releases the target's resources.
 */
public final class ReleaseDelegate extends Releasable {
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
