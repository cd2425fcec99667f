// Stand-in for kotlinx.coroutines' default delay under the raw name e40: a holds the shared scheduler.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DefaultExecutorKt;

public final class e40 {
    public static final TimedActionScheduler a = new TimedActionScheduler() {
        @Override
        public i90 scheduleDelay(long delay, jt2 task, CoroutineContext context) {
            return DefaultExecutorKt.getDefaultDelay().invokeOnTimeout(delay, task, context)::dispose;
        }

        @Override
        public void scheduleResume(long delay, bp continuation) {
            DefaultExecutorKt.getDefaultDelay().scheduleResumeAfterDelay(delay, continuation);
        }
    };
}
