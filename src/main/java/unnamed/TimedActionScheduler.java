package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface TimedActionScheduler {
   /**
    * By default, delayed work goes to the shared scheduler in e40.a.
    */
   default i90 scheduleDelay(long delay, jt2 task, CoroutineContext context) {
      return e40.a.scheduleDelay(delay, task, context);
   }

   void scheduleResume(long delay, bp continuation);
}
