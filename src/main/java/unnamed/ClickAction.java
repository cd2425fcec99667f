package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click handler that runs its callback. The only kind made is 3, the settings screen's default
 * mode row.
 */
public final class ClickAction implements Function0<Object> {
    public final Function0 callback;
    public final byte kind;

    public ClickAction(Function0 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The callback's result is dropped; the click always gives back Unit.
        callback.invoke();
        return Unit.INSTANCE;
    }
}
