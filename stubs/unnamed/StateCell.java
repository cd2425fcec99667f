// Stand-in for a Compose foundation state holder whose value is current.
package unnamed;

public class StateCell {
    public Object current;

    public StateCell(Object current) {
        this.current = current;
    }
}
