package unnamed;

import kotlin.Unit;

/**
 * A click handler that passes its playlist source to the selection callback. The only kind made is
 * 16, a source row of the settings screen.
 */
public final class SourceSelectAction implements Func0 {
    public final Func1 onSelected;
    public final PlaylistSource source;
    public final byte kind;

    public SourceSelectAction(Func1 onSelected, PlaylistSource source, byte kind) {
        this.onSelected = onSelected;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSelected.invoke(source);
        return Unit.INSTANCE;
    }
}
