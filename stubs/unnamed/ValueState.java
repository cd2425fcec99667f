// Stand-in for Compose runtime's State (a value that can be read); ym1, and so MutableState, extends it.
package unnamed;

public interface ValueState {
    Object getValue();
}
