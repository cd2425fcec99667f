// Stand-in for Kotlin's class reference (KClass) as the edit log asks it for a simple name.
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ClassInfo {
    private final KClass<?> type;

    private ClassInfo(KClass<?> type) {
        this.type = type;
    }

    public static ClassInfo of(Class<?> type) {
        return new ClassInfo(JvmClassMappingKt.getKotlinClass(type));
    }

    /** The simple name, or null for an anonymous class. */
    public String simpleName() {
        return type.getSimpleName();
    }
}
