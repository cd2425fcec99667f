// Stand-in for Compose runtime's IntState under the name ProgressState; MutableState implements it.
package unnamed;

public interface ProgressState {
    int intValue();
}
