// Stand-in for the list helper of a merged list source: the held page's items, at most count of them (all when count is null).
package unnamed;

import java.util.List;

public final class ItemLists {
    public static List build(PagedState state, Integer count, int index, List items) {
        return count == null || count >= items.size() ? items : items.subList(0, count);
    }
}
