// Stand-in for Kotlin's firstOrNull under the files' name CollectionUtil.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionUtil {
    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
