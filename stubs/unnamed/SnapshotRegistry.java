// Stand-in for Compose runtime's global snapshot state: its lock, its apply observers and the global snapshot's id.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SnapshotRegistry {
    public static final Object lock = new Object();
    /** Replaced, never changed in place, under the lock. */
    public static List observers = Collections.emptyList();
    public static int currentState = 1;

    /** Closes the global snapshot with this id and opens the next one (no-op if already advanced). */
    public static void advanceState(int state) {
        synchronized (lock) {
            if (currentState == state) {
                currentState = state + 1;
            }
        }
    }
}
