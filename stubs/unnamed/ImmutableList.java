// Stand-in for the library's immutable list base: a read-only AbstractList.
package unnamed;

import java.util.AbstractList;

public abstract class ImmutableList extends AbstractList {
    public abstract boolean isPartialView();
}
