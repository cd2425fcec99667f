/*
 * Timed task whose time goes to DelayedTask; when run, it resumes the stored continuation on the
 * stored event loop, and toString appends the target.
 */
package unnamed;

public final class DelayedRunnable extends DelayedTask {
    public final EventLoop request;
    public final ResumableContinuation target;

    public DelayedRunnable(EventLoop request, long time, ResumableContinuation target) {
        super(time);
        this.request = request;
        this.target = target;
    }

    @Override
    public final void run() {
        target.resumeOn(this.request);
    }

    @Override
    public final String toString() {
        return super.toString() + this.target;
    }
}
