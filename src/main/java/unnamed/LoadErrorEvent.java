/*
 * Holds one load failure and delivers it to a listener. accept casts the listener to
 * MediaSourceEventListener, so any other listener type throws ClassCastException. It then calls
 * onLoadError with the context's window index and period id, followed by the stored load info,
 * media data, error and retry flag.
 */
package unnamed;

import java.io.IOException;

public final class LoadErrorEvent implements ListenerEvent {

    public final EventContext context;
    public final LoadEventInfo loadInfo;
    public final MediaLoadData trackInfo;
    public final IOException error;
    public final boolean canRetry;

    public LoadErrorEvent(EventContext context, LoadEventInfo loadInfo, MediaLoadData trackInfo, IOException error, boolean canRetry) {
        this.context = context;
        this.loadInfo = loadInfo;
        this.trackInfo = trackInfo;
        this.error = error;
        this.canRetry = canRetry;
    }

    @Override
    public final void accept(Object listener) {
        MediaSourceEventListener sourceListener = (MediaSourceEventListener) listener;

        EventContext context = this.context;

        // The context's window and period and the event's values pass through unchanged.
        sourceListener.onLoadError(context.windowIndex, context.mediaPeriodId, this.loadInfo, this.trackInfo, this.error, this.canRetry);
    }

}
