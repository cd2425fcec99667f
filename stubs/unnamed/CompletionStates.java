// Stand-in for kotlinx.coroutines' recoverResult: a job's final state as a Result value.
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;

public final class CompletionStates {
    public static Object recoverResult(Object state) {
        if (state instanceof CompletedExceptionally) {
            return ResultKt.createFailure(((CompletedExceptionally) state).cause);
        }
        return JobSupportKt.unboxState(state);
    }
}
