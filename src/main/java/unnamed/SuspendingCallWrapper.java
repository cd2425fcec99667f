/*
 * Continuation for a suspending call on jc2's I0: on resume it keeps the result, marks its state
 * and re-enters I0 with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallWrapper extends ContinuationImpl {
   public jc2 first;
   public ka0 second;
   public ab0 third;
   public Object result;
   public int state;
   public final jc2 receiver;

   public SuspendingCallWrapper(jc2 receiver, ContinuationImpl completion) {
	  super(completion);
      this.receiver = receiver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of state is set before I0 is re-entered with null and this continuation.
      this.state |= 0x80000000;
      return this.receiver.I0(null, this);
   }
}
