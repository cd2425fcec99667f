// Stand-in for kotlinx.coroutines' Job as the recomposer holds its runner job: the real JobImpl.
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public class WorkerJob extends JobImpl {
    public WorkerJob(Job parent) {
        super(parent);
    }
}
