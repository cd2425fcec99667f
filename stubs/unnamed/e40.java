// Stand-in for kotlinx.coroutines' default delay under the raw name e40: a holds the shared scheduler.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.DisposableHandle;

public final class e40 {
    public static final TimedActionScheduler a = new TimedActionScheduler() {
        @Override
        public DisposableHandle scheduleDelay(long delay, Runnable task, CoroutineContext context) {
            return DefaultExecutorKt.getDefaultDelay().invokeOnTimeout(delay, task, context)::dispose;
        }

        @Override
        public void scheduleResume(long delay, CancellableContinuationImpl continuation) {
            DefaultExecutorKt.getDefaultDelay().scheduleResumeAfterDelay(delay, continuation);
        }
    };
}
