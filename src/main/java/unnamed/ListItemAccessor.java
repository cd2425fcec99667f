/*
 * A one-argument lambda over a list. invoke turns its argument into an int index, calls items.get
 * with it and returns null. The four mode branches (0, 1, 2 and any other value) run the same
 * steps.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class ListItemAccessor extends Lambda<Object> implements FloatConsumer {

    public final byte mode;
    public final List items;

    public ListItemAccessor(List items, byte mode) {
        super(1);
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object invoke(Object newValue) {
        switch(this.mode) {
            case 0: {
                // Number.intValue truncates, so 2.9 reads index 2. An index outside the list makes
                // get throw IndexOutOfBoundsException.
                int index = ((Number)newValue).intValue();
                this.items.get(index);
                return null;
            }
            case 1: {
                int index = ((Number)newValue).intValue();
                this.items.get(index);
                return null;
            }
            case 2: {
                int index = ((Number)newValue).intValue();
                this.items.get(index);
                return null;
            }

            default: {
                int index = ((Number)newValue).intValue();
                this.items.get(index);
                return null;
            }
        }
    }
}
