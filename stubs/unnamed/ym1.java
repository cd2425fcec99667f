// Stand-in for Compose runtime's MutableState under its raw name ym1; MutableState implements it.
package unnamed;

public interface ym1 extends State {
    Object getValue();

    void setValue(Object value);
}
