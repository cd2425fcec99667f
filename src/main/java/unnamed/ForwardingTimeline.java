/*
 * A base TimelineSource that passes every call to a wrapped source. isReady and isClosed are
 * final, while subclasses may override getFrameAt and getDuration.
 */
package unnamed;

public abstract class ForwardingTimeline implements TimelineSource {

    public final TimelineSource delegate;

    public ForwardingTimeline(TimelineSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public final boolean isClosed() {
        return this.delegate.isClosed();
    }

    @Override
    public Frame getFrameAt(long timeUs) {
        return this.delegate.getFrameAt(timeUs);
    }

    @Override
    public long getDuration() {
        return this.delegate.getDuration();
    }
}
