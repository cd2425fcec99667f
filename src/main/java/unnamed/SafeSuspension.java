/*
 * Scope coroutine that decides once whether its result is delivered in place or by resuming the
 * caller's continuation. It coordinates through an int field updated with Unsafe compare-and-swap.
 * Completion and resume share one path: afterResume either claims the undecided value 0 by
 * swapping it to 2, or, finding 1, dispatches the recovered result to the intercepted uCont. Any
 * other value is reported as already resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.ScopeCoroutine;
import sun.misc.Unsafe;

public final class SafeSuspension extends ScopeCoroutine {
   public static final long DECISION_OFFSET;
   /**
    * Decision values used here: 0 undecided, 1 suspended, 2 written when a result arrives before
    * any suspension.
    */
   private volatile int _decision$volatile;

   static {
      try {
         // The field offset lets afterResume update the decision with compare-and-swap; a lookup failure is
         // rethrown unchanged.
         DECISION_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(SafeSuspension.class.getDeclaredField("_decision$volatile"));
      } catch (Throwable error) {
         // rethrow never returns; the throw keyword only lets the compiler accept the final field
         // as assigned on every path.
         throw rethrow(error);
      }
   }

   public SafeSuspension(Continuation continuation, CoroutineContext context) {
      super(context, continuation);
   }

   @Override
   public final void afterCompletion(Object result) {
      this.afterResume(result);
   }

   @Override
   public final void afterResume(Object result) {
      Unsafe unsafe;
      long offset;
      // The loop repeats only when the swap from 0 to 2 fails because another thread changed the
      // decision, and the value is read again on each pass.
      do {
         unsafe = UnsafeHolder.UNSAFE;
         offset = DECISION_OFFSET;
         int decision = unsafe.getIntVolatile(this, offset);
         // 0: not decided yet; 1: already suspended, so the result is dispatched.
         if (decision != 0) {
            if (decision == 1) {
               DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(uCont), CompletionStates.recoverResult(result));
               return;
            }
            Errors.illegalState("Already resumed");
            return;
         }
      } while (!unsafe.compareAndSwapInt(this, offset, 0, 2));
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
