// Stand-in for a download task that owns a load: its listener hears the load's errors, and resume runs its work again.
package unnamed;

import java.io.IOException;

public class DownloadTask {
    /** Hears the task's errors. */
    public interface Listener {
        void onError(IOException error);
    }

    public final Listener listener;
    public final Runnable work;

    public DownloadTask(Listener listener, Runnable work) {
        this.listener = listener;
        this.work = work;
    }

    public void resume() {
        work.run();
    }
}
