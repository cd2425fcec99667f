package unnamed;

import kotlin.Unit;

/**
 * A click handler that runs its callback. The only kind made is 3, the settings screen's default
 * mode row.
 */
public final class ClickAction implements Func0 {
    public final Func0 callback;
    public final byte kind;

    public ClickAction(Func0 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
