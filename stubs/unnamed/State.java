// Stand-in for Compose runtime's State: a value read in composition; ym1 (MutableState) extends it. ValueState is its other name.
package unnamed;

public interface State extends ValueState {
}
