// Stand-in for Compose runtime's CompositionLocalMap: the values that the locals of a composition hold.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class LocalMap implements PersistentLocalMap, LocalValues {
    private final Map<CompositionLocal, Object> values;

    public LocalMap(Map<CompositionLocal, Object> values) {
        this.values = values;
    }

    public Object get(CompositionLocal local) {
        if (!values.containsKey(local)) {
            throw new IllegalStateException("CompositionLocal " + local.name + " not present");
        }
        return values.get(local);
    }

    /** The provided value, else the local's default. */
    public Object currentValueOf(CompositionLocal local) {
        return values.containsKey(local) || local.defaultValue == null ? get(local) : local.defaultValue.invoke();
    }

    /** These values with the local given the value. */
    public LocalMap with(CompositionLocal local, Object value) {
        Map<CompositionLocal, Object> provided = new HashMap<>(values);
        provided.put(local, value);
        return new LocalMap(provided);
    }
}
