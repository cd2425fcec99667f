/*
 * Wraps a painter so that each value emitted is cast to PainterState and passed to its updateState
 * method. Equality and hashing go through a function reference to updateState bound to that
 * painter, so two wrappers of the same painter compare equal.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.FunctionAdapter;

public final class StateUpdateCallback implements FunctionMarker, FunctionAdapter {
    public final StatePainter painter;

    @Override
    public final Function getFunctionDelegate() {
        // A new reference is built on every call, so equals and hashCode depend on the reference's
        // value comparison, not on object identity.
        return new AdaptedFunctionReference(2, this.painter, StatePainter.class, "updateState", "updateState(Lcoil/compose/AsyncImagePainter$State;)V", 4);
    }

    @Override
    public final boolean equals(final Object o) {
        // The other object must implement both interfaces; anything else is unequal.
        if (o instanceof FunctionMarker && o instanceof FunctionAdapter) {
            return this.getFunctionDelegate().equals(((FunctionAdapter) o).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    public StateUpdateCallback(final StatePainter painter) {
        this.painter = painter;
    }

    @Override
    public final Object emit(final Object o, final SuspendContext context) {
        // A value that is not a PainterState throws ClassCastException. The context argument is
        // not read.
        this.painter.updateState((PainterState) o);
        return Unit.INSTANCE;
    }
}
