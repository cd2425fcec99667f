// Stand-in for Compose runtime's IntState; MutableState implements it.
package unnamed;

public interface IntState {
    int intValue();
}
