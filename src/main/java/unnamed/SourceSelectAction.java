package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click handler that passes its playlist source to the selection callback. The only kind made is
 * 16, a source row of the settings screen.
 */
public final class SourceSelectAction implements Function0<Object> {
    public final Function1 onSelected;
    public final PlaylistSource source;
    public final byte kind;

    public SourceSelectAction(Function1 onSelected, PlaylistSource source, byte kind) {
        this.onSelected = onSelected;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The source is fixed when the row is built, so each row reports its own source whatever
        // its kind.
        onSelected.invoke(source);
        return Unit.INSTANCE;
    }
}
