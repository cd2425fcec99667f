// Stand-in for Compose runtime's MutableState under the name MutableStateValue; MutableState implements it.
package unnamed;

public interface MutableStateValue extends ym1 {
}
