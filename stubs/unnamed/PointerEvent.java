// Stand-in for the library's PointerEvent: its changes, each a PointerInputChange.
package unnamed;

import java.util.List;

public class PointerEvent {
    public final List<Object> changes;

    public PointerEvent(List<Object> changes) {
        this.changes = changes;
    }
}
