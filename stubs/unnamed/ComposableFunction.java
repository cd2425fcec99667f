// Stand-in for Kotlin's three-argument function type as the suspend lambdas name it (create is invoke).
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ComposableFunction extends Function3<Object, Object, Object, Object> {
    Object create(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return create(first, second, third);
    }
}
