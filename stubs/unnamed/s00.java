// Stand-in for Kotlin's coroutine suspension marker under its raw name s00.
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class s00 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
