// Stand-in for a kotlinx.coroutines Job as Coil's request delegate holds it: cancel(cause) cancels the job.
package unnamed;

import java.util.concurrent.CancellationException;

public interface CancellableJob {
    void cancel(CancellationException cause);
}
