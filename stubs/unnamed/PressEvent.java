// Stand-in for the press that Compose's tap detection reports: its packed position (x in the high 32 bits, y in the low).
package unnamed;

public class PressEvent {
    public final long position;

    public PressEvent(long position) {
        this.position = position;
    }
}
