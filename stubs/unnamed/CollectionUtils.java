// Stand-in for Kotlin's collection functions (kotlin.collections.CollectionsKt).
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    public static List plus(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }
}
