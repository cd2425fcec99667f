// Stand-in for Compose runtime's State: a value read in composition; MutableState implements it.
package unnamed;

public interface State {
    Object getValue();
}
