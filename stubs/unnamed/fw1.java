// Stand-in for the continuation frame of the latch-waiting frame clock (raw name fw1).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class fw1 extends ContinuationImpl {
    public final ha owner;
    public Object n;
    public Object o;
    public int q;

    public fw1(ha owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.o = result;
        this.q |= Integer.MIN_VALUE;
        return owner.a((Function1) this.n, this);
    }
}
