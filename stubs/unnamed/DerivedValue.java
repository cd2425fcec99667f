// Stand-in for Compose runtime's derived state: its value is its calculation over the states it reads, read through them.
package unnamed;

import kotlin.jvm.functions.Function0;

public class DerivedValue {
    private final Function0 calculation;

    public DerivedValue(Function0 calculation) {
        this.calculation = calculation;
    }

    /**
     * Recomputed on every read, unlike Compose, which caches the value until a state it read
     * changes.
     */
    public Object getValue() {
        return calculation.invoke();
    }
}
