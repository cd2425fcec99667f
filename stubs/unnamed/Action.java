// Stand-in for Kotlin's zero-argument function type under the long name Action (buildMap is invoke as a lazy map's initializer names it).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Action extends Function0<Object> {
    @Override
    default Object invoke() {
        return buildMap();
    }

    default Object buildMap() {
        throw new UnsupportedOperationException();
    }
}
