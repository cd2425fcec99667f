// Stand-in for androidx.collection's MutableScatterMap: an open-addressing map whose callers write the slots themselves.
package unnamed;

public final class IndexMap {
    public Object[] keys;
    public Object[] values;

    public IndexMap(int capacity) {
        int size = 8;
        while (size < capacity * 2) {
            size <<= 1;
        }
        keys = new Object[size];
        values = new Object[size];
    }

    /** The slot holding key, or the complement of the free slot where key goes (the table grows when full). */
    public int find(Object key) {
        int mask = keys.length - 1;
        int start = (key.hashCode() * 0x9E3779B9) >>> 7 & mask;
        for (int i = 0; i < keys.length; i++) {
            int slot = (start + i) & mask;
            if (keys[slot] == null) {
                return ~slot;
            }
            if (keys[slot].equals(key)) {
                return slot;
            }
        }
        grow();
        return find(key);
    }

    private void grow() {
        Object[] oldKeys = keys;
        Object[] oldValues = values;
        keys = new Object[oldKeys.length * 2];
        values = new Object[oldKeys.length * 2];
        for (int i = 0; i < oldKeys.length; i++) {
            if (oldKeys[i] == null) {
                continue;
            }
            int slot = ~find(oldKeys[i]);
            keys[slot] = oldKeys[i];
            values[slot] = oldValues[i];
        }
    }
}
