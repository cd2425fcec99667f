/*
 * Cancels the stored CancellableJob, passing null, every time onFinished is called, whatever host
 * is given.
 */
package unnamed;

public final class ReleaseListener implements FinishListener {

    public final BaseResolver owner;
    public final CancellableJob listener;

    public ReleaseListener(BaseResolver owner, CancellableJob listener) {
        super();

        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onFinished(LifecycleHost aDialog) {
        this.listener.cancel(null);
    }
}
