package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * The player's next and previous actions over the stream list: kinds 0 (expanded) and 2 (default
 * layout) select the stream after the current one, kinds 1 and 3 the one before it, wrapping
 * around at the list's ends.
 */
public final class QueueAction implements Action {
    public final byte kind;
    public final StreamInfo current;
    public final ItemCallback onSelect;
    public final List<StreamInfo> streams;

    public QueueAction(byte kind, StreamInfo current, ItemCallback onSelect, List<StreamInfo> streams) {
        this.kind = kind;
        this.current = current;
        this.onSelect = onSelect;
        this.streams = streams;
    }

    @Override
    public Object invoke() {
        // Every kind other than 0 and 2 goes back, so a new forward kind must join the first two
        // cases.
        switch (kind) {
            case 0:
            case 2:
                PlayerUtils.selectNextStream(streams, onSelect, current);
                break;
            default:
                PlayerUtils.selectPreviousStream(streams, onSelect, current);
                break;
        }
        return Unit.INSTANCE;
    }
}
