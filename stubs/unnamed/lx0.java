// Stand-in for Kotlin's result helpers under the raw name lx0: O is throwOnFailure.
package unnamed;

import kotlin.ResultKt;

public final class lx0 {
    public static void O(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
