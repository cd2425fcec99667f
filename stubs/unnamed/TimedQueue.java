// Stand-in for media3's TimedValueQueue: values in the order added, each with the time from which it holds.
package unnamed;

import java.util.ArrayDeque;

public final class TimedQueue {
    private final ArrayDeque<Long> times = new ArrayDeque<>();
    private final ArrayDeque<Object> values = new ArrayDeque<>();

    /**
     * Unlike media3, the queue is not cleared when time does not exceed the last.
     */
    public void add(long time, Object value) {
        times.add(time);
        values.add(value);
    }

    public Object pollFirst() {
        times.poll();
        return values.poll();
    }

    public int size() {
        return values.size();
    }

    /** Removes the values due by time and returns the newest of them, or null. */
    public Object pollFloor(long time) {
        Object value = null;
        while (!times.isEmpty() && times.peek() <= time) {
            times.poll();
            value = values.poll();
        }
        return value;
    }
}
