package unnamed;

import kotlin.Unit;

/**
 * The player screen's actions on its expanded and dialog states: kind 6 (back while expanded) and
 * kind 8 (collapse) clear expanded, kind 10 sets it; kind 7 (back otherwise) and kind 9 (the top
 * bar's exit button) open the dialog, kind 11 dismisses it.
 */
public final class StateCallback implements Action {
    public final MutableState state;
    public final byte kind;

    public StateCallback(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6:
            case 8:
            // Kind 11 joins the clearing kinds because dismissing sets the dialog state false.
            case 11:
                state.setValue(Boolean.FALSE);
                break;
            // Every other kind (7, 9, 10, or any unknown one) sets the state true.
            default:
                state.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
