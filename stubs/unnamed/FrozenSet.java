// Stand-in for Guava's ImmutableSet: a read-only copy of a set, in its order.
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class FrozenSet extends AbstractSet<Object> {
    private final List<Object> elements;

    private FrozenSet(Object[] elements) {
        this.elements = Arrays.asList(elements);
    }

    /**
     * Null elements are kept in this stub; Guava's copyOf throws NullPointerException.
     */
    public static FrozenSet copyOf(Set set) {
        return new FrozenSet(set.toArray());
    }

    @Override
    public Iterator<Object> iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }

    public Iterator elementIterator() {
        return iterator();
    }
}
