// Stand-in for Kotlin's one-argument function type under its raw name ko0 (b is invoke).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ko0 extends Function1<Object, Object> {
    Object b(Object value);

    @Override
    default Object invoke(Object value) {
        return b(value);
    }
}
