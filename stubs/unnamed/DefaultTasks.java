// Stand-in for the library's task lambdas, one body a kind; kind 28 is the shared empty task.
package unnamed;

public final class DefaultTasks implements Task {
    public final int kind;

    public DefaultTasks(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 28 (Task.EMPTY) does nothing.
    }

    @Override
    public void cancel() {
        // Kind 28 has nothing to cancel.
    }
}
