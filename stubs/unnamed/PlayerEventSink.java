// Stand-in for media3's DefaultAnalyticsCollector: stamps events and gives each to its listeners with its id.
package unnamed;

import android.os.SystemClock;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

public class PlayerEventSink {
    public final List<BiConsumer<Integer, Object>> listeners = new CopyOnWriteArrayList<>();

    public EventTimestamp createEventTime() {
        return new EventTimestamp(SystemClock.elapsedRealtime());
    }

    /**
     * Drops eventTime; media3 passes it to listeners.
     */
    public void dispatch(EventTimestamp eventTime, int eventId, Object event) {
        for (BiConsumer<Integer, Object> listener : listeners) {
            listener.accept(eventId, event);
        }
    }
}
