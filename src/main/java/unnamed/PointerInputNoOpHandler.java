/*
 * A singleton pointer input handler that returns Unit immediately without reading the event or
 * suspending on further input.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PointerInputNoOpHandler implements PointerInputEventHandler {

    public static final PointerInputNoOpHandler INSTANCE = new PointerInputNoOpHandler();

    @Override
    public final Object invoke(PointerEvent event, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
