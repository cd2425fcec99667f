// Stand-in for Kotlin's toSet of an array under the files' name CollectionUtils.
package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;

public final class CollectionUtils {
    public static Set toSet(Object[] array) {
        return ArraysKt.toSet(array);
    }
}
