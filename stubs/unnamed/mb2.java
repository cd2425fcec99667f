// Stand-in for kotlinx.coroutines' scope coroutine (raw name mb2): n is the caller's continuation, w and z its after-completion and after-resume.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public class mb2 extends ScopeCoroutine {
    public final Continuation n;

    public mb2(Continuation continuation, CoroutineContext context) {
        super(context, continuation);
        this.n = continuation;
    }

    public void w(Object state) {
        super.afterCompletion(state);
    }

    public void z(Object state) {
        super.afterResume(state);
    }

    @Override
    protected final void afterCompletion(Object state) {
        w(state);
    }

    @Override
    protected final void afterResume(Object state) {
        z(state);
    }
}
