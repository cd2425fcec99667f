// Stand-in for Kotlin's function type () -> R under the name Action (a Function0, and a Callback as every Kotlin function is; buildMap and call are invoke under the names a lazy map's initializer and ProxyCallable give it: an implementation overrides one of the three).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Action extends Function0<Object>, Callback {
    @Override
    default Object invoke() {
        return buildMap();
    }

    default Object buildMap() {
        return call();
    }

    default Object call() {
        return invoke();
    }
}
