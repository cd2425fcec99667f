// Stand-in for the paged state that a merged list source reads: the page held (index, -1 for none) and the anchor in it.
package unnamed;

import java.util.List;

public abstract class PagedState {
    public int index = -1;
    public Object anchor;

    /** The items of page index, from anchor on. */
    public abstract List itemsAt(int index, Object anchor);
}
