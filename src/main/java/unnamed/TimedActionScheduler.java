package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DisposableHandle;

public interface TimedActionScheduler {
   /**
    * By default, delayed work goes to the shared scheduler in e40.a.
    */
   default DisposableHandle scheduleDelay(long delay, Runnable task, CoroutineContext context) {
      return e40.a.scheduleDelay(delay, task, context);
   }

   void scheduleResume(long delay, CancellableContinuationImpl continuation);
}
