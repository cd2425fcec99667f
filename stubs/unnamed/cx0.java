// Stand-in for shrunk Kotlin helpers under the raw name cx0: w is intercepted, m compares pointer ids.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class cx0 {
    public static Continuation w(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static boolean m(long first, long second) {
        return first == second;
    }
}
