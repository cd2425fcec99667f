// Stand-in for kotlinx.coroutines' recoverResult under the raw name of1: a job's final state as a Result value.
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;

public final class of1 {
    public static Object U(Object state) {
        if (state instanceof CompletedExceptionally) {
            return ResultKt.createFailure(((CompletedExceptionally) state).cause);
        }
        return JobSupportKt.unboxState(state);
    }
}
