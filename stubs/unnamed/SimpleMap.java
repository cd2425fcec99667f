// Stand-in for AndroidX collection's SimpleArrayMap: keys and values in parallel lists, found by index.
package unnamed;

import java.util.ArrayList;

/**
 * Indexes follow insertion order, found by linear scan, unlike SimpleArrayMap, which orders
 * entries by hash code.
 */
public class SimpleMap {
    private final ArrayList<Object> keys = new ArrayList<>();
    private final ArrayList<Object> values = new ArrayList<>();

    public int indexOfKey(Object key) {
        return keys.indexOf(key);
    }

    public Object valueAt(int index) {
        return values.get(index);
    }

    public Object get(Object key) {
        int index = indexOfKey(key);
        return index < 0 ? null : values.get(index);
    }

    public Object put(Object key, Object value) {
        int index = indexOfKey(key);
        if (index < 0) {
            keys.add(key);
            values.add(value);
            return null;
        }
        return values.set(index, value);
    }

    public Object removeAt(int index) {
        keys.remove(index);
        return values.remove(index);
    }

    public Object remove(Object key) {
        int index = indexOfKey(key);
        return index < 0 ? null : removeAt(index);
    }
}
