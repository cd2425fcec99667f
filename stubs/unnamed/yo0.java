// Stand-in for Kotlin's two-argument function type under its raw name yo0 (i is invoke).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface yo0 extends Function2<Object, Object, Object> {
    Object i(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return i(first, second);
    }
}
