// Kotlin's throwOnFailure, which Kotlin code can't call itself (Java calls ResultKt.throwOnFailure).
package unnamed;

import kotlin.ResultKt;

public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
