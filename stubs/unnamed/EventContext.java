// Stand-in for the window and period that media3's MediaSourceEventListener.EventDispatcher reports events for.
package unnamed;

public class EventContext {
    public final int windowIndex;
    public final MediaPeriodKey mediaPeriodId;

    public EventContext(int windowIndex, MediaPeriodKey mediaPeriodId) {
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }
}
