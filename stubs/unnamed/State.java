// Stand-in for Compose runtime's State: a value read in composition; ym1 (MutableState) extends it.
package unnamed;

public interface State {
    Object getValue();
}
