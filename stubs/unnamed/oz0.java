// Stand-in for AndroidX lifecycle's Lifecycle with its LifecycleRegistry, under the raw name oz0 (also a key base by its callers).
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps LifecycleRegistry's order of dispatch, but holds its owner strongly, accepts a null owner
 * and checks no thread, where androidx holds the owner weakly and by default requires the main
 * thread.
 */
public class oz0 extends BaseResolver {
    private final LifecycleHost owner;
    private LifecycleState state = LifecycleState.INITIALIZED;
    private LinkedHashMap<Object, LifecycleEventHandler> observers;
    private boolean handlingEvent;
    private boolean newEventOccurred;

    public oz0() {
        this(null);
    }

    public oz0(LifecycleHost owner) {
        this.owner = owner;
    }

    public LifecycleState getCurrentState() {
        return state;
    }

    /** A new observer is brought up to the current state at once, one event a step. */
    public void addObserver(Object observer) {
        LifecycleEventHandler handler = new LifecycleEventHandler();
        handler.state = state == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED;
        handler.listener = eventObserver(observer);
        if (observers == null) {
            observers = new LinkedHashMap<>();
        }
        if (observers.putIfAbsent(observer, handler) != null) {
            return;
        }
        while (handler.state.compareTo(state) < 0 && observers.containsKey(observer)) {
            handler.dispatch(owner, LifecycleEvent.upFrom(handler.state));
        }
    }

    @Override
    public void removeObserver(Object observer) {
        if (observers != null) {
            observers.remove(observer);
        }
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        LifecycleState next = event.target;
        if (state == next) {
            return;
        }
        if (state == LifecycleState.INITIALIZED && next == LifecycleState.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to DESTROYED");
        }
        state = next;
        if (handlingEvent) {
            newEventOccurred = true;
            return;
        }
        handlingEvent = true;
        do {
            newEventOccurred = false;
            sync();
        } while (newEventOccurred);
        handlingEvent = false;
        if (state == LifecycleState.DESTROYED) {
            observers = null;
        }
    }

    /** Down moves reach the newest observers first, up moves the eldest first. */
    private void sync() {
        if (observers == null) {
            return;
        }
        List<Map.Entry<Object, LifecycleEventHandler>> entries = new ArrayList<>(observers.entrySet());
        for (int i = entries.size() - 1; i >= 0 && !newEventOccurred; i--) {
            LifecycleEventHandler handler = entries.get(i).getValue();
            while (handler.state.compareTo(state) > 0 && !newEventOccurred
                    && observers != null && observers.containsKey(entries.get(i).getKey())) {
                handler.dispatch(owner, LifecycleEvent.downFrom(handler.state));
            }
        }
        for (int i = 0; i < entries.size() && !newEventOccurred; i++) {
            LifecycleEventHandler handler = entries.get(i).getValue();
            while (handler.state.compareTo(state) < 0 && !newEventOccurred
                    && observers != null && observers.containsKey(entries.get(i).getKey())) {
                handler.dispatch(owner, LifecycleEvent.upFrom(handler.state));
            }
        }
    }

    /** Event observers get every event; default observers get their resume and destroy calls. */
    private static LifecycleEventObserver eventObserver(Object observer) {
        if (observer instanceof LifecycleEventObserver) {
            return (LifecycleEventObserver) observer;
        }
        // Any observer that is not an event observer is cast to FinishListener and hears only
        // ON_RESUME and ON_DESTROY, whereas androidx Lifecycling maps all six
        // DefaultLifecycleObserver callbacks and adapts other observer kinds.
        FinishListener listener = (FinishListener) observer;
        return (owner, event) -> {
            if (event == LifecycleEvent.ON_RESUME) {
                listener.onActive(owner);
            } else if (event == LifecycleEvent.ON_DESTROY) {
                listener.onFinished(owner);
            }
        };
    }
}
