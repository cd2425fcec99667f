// Stand-in for Kotlin's function type () -> R under its raw name io0 (a is invoke).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface io0 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
