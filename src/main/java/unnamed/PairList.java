/*
 * A read-only view over a flat array of alternating pairs that exposes only one side: the even
 * slots, or the odd slots when the offset passed in is non-zero.
 */
package unnamed;

import java.util.Objects;

public final class PairList extends ImmutableList {
    public final transient boolean valuesFirst;
    public final transient int size;
    public final transient Object[] entries;

    public PairList(Object[] entries, int offset, int size) {
        this.entries = entries;
        this.valuesFirst = offset != 0;
        this.size = size;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object get(int index) {
        Checks.checkElementIndex(index, this.size);
        // With values first, index 2 reads slot 5; otherwise it reads slot 4.
        int slot = this.valuesFirst ? (index * 2) + 1 : index * 2;
        Object element = this.entries[slot];
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
