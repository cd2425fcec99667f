// Stand-in for Kotlin's array helpers (kotlin.collections.ArraysKt) under the name ArrayUtils.
package unnamed;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    /** The first index of an element equal to the key, or -1. */
    public static int indexOf(Object[] array, Object key) {
        return ArraysKt.indexOf(array, key);
    }
}
