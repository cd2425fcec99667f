/*
 * Unit of work that can be run or cancelled, with a shared EMPTY instance available as a default.
 */
package unnamed;

public interface Task {

    DefaultTasks EMPTY = new DefaultTasks((byte) 28);

    void run();

    void cancel();
}
