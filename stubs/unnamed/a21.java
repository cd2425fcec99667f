// Stand-in for shrunk Kotlin helpers under the raw name a21: i is equality, X is withContext, I reads a composition local.
package unnamed;

import java.util.Objects;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class a21 {
    public static boolean i(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** The value of a composition local in the locals (currentValueOf). */
    public static Object I(mw1 locals, ad0 key) {
        return ((LocalMap) locals).currentValueOf((CompositionLocal) key);
    }

    public static Object X(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
