package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionBase;

public final class StateUpdateCallback implements FunctionMarker, SuspendFunctionAdapter {
    public final StatePainter painter;

    @Override
    public final FunctionBase getFunctionBase() {
        // A new reference object is created on every call. equals and hashCode both go through it,
        // so they stay consistent with each other.
        return new FunctionReferenceAdapter(2, this.painter, StatePainter.class, "updateState", "updateState(Lcoil/compose/AsyncImagePainter$State;)V", 4);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof FunctionMarker && o instanceof SuspendFunctionAdapter) {
            return this.getFunctionBase().equals(((SuspendFunctionAdapter) o).getFunctionBase());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.getFunctionBase().hashCode();
    }

    public StateUpdateCallback(final StatePainter painter) {
        this.painter = painter;
    }

    @Override
    public final Object emit(final Object o, final SuspendContext context) {
        // The emitted value must be a PainterState, or the cast fails.
        this.painter.updateState((PainterState) o);
        return Unit.INSTANCE;
    }
}
