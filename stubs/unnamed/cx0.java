// Stand-in for shrunk Kotlin helpers under the raw name cx0: w is intercepted, m compares pointer ids, l draws an outline.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class cx0 {
    public static Continuation w(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** drawOutline: the outline as a path, in the colour. */
    public static void l(DrawScope scope, zw0 outline, long color) {
        DrawHelpers.drawShape(scope, outline, new dt(color));
    }

    public static boolean m(long first, long second) {
        return first == second;
    }
}
