package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DisposableHandle;

public interface TimedActionScheduler {
   /**
    * By default, delayed work goes to the shared scheduler of DefaultDelay.
    */
   default DisposableHandle scheduleDelay(long delay, Runnable task, CoroutineContext context) {
      return DefaultDelay.scheduler.scheduleDelay(delay, task, context);
   }

   void scheduleResume(long delay, CancellableContinuationImpl continuation);
}
