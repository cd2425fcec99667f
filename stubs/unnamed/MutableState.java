// Stand-in for Compose runtime's MutableState (snapshot state): a write recomposes the compositions that read it.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

public class MutableState implements State, IntState {
    private final Set<Composer> readers = new LinkedHashSet<>();
    private Object value;

    public MutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        if (Composer.composing != null) {
            readers.add(Composer.composing);
            Composer.composing.read(this);
        }
        return value;
    }

    /** The value of a state that holds an Integer. */
    @Override
    public int intValue() {
        return (Integer) getValue();
    }

    /** A value equal to the current one changes nothing. */
    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        for (Composer reader : readers) {
            reader.invalidate(this);
        }
    }
}
