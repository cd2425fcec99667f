// Stand-in for androidx.collection's MutableObjectList: the values that share one key.
package unnamed;

import java.util.ArrayList;

public final class ValueList extends ArrayList<Object> {
    public ValueList(int capacity) {
        super(capacity);
    }
}
