// Stand-in for Compose runtime's MutableState under the name MutableValueState; MutableState implements it.
package unnamed;

public interface MutableValueState extends ym1 {
}
