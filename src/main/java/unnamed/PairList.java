package unnamed;

import java.util.Objects;

/**
 * A list view over a flat array of pairs that returns either the even (first) or odd (second)
 * slots.
 */
public final class PairList extends ImmutableList {
    public final transient boolean valuesFirst;
    public final transient int size;
    public final transient Object[] entries;

    public PairList(Object[] objArr, int i, int i2) {
        this.entries = objArr;
        this.valuesFirst = i != 0;
        this.size = i2;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object get(int i) {
        Checks.checkElementIndex(i, this.size);
        // For index 2 this reads slot 5 when valuesFirst is true, else slot 4.
        int i2 = this.valuesFirst ? (i * 2) + 1 : i * 2;
        Object obj = this.entries[i2];
        // Slots must not be null; a null throws NullPointerException.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
