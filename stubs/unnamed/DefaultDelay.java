// Stand-in for kotlinx.coroutines' default delay: scheduler is the shared one.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.DisposableHandle;

public final class DefaultDelay {
    public static final TimedActionScheduler scheduler = new TimedActionScheduler() {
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
