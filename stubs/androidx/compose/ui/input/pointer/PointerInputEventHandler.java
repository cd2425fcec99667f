// Stand-in for Compose's PointerInputEventHandler: a suspend body run for pointer input.
package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;
import unnamed.PointerEvent;

public interface PointerInputEventHandler {
    Object invoke(PointerEvent event, Continuation continuation);
}
