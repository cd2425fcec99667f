// Stand-in for Kotlin's CollectionsKt.getOrNull under the name Lists.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Lists {
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
