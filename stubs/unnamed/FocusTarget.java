// Stand-in for Compose UI's FocusRequester: a request focuses the node it is attached to, whose focus state it holds.
package unnamed;

public class FocusTarget {
    public final MutableState focusState;

    public FocusTarget(MutableState focusState) {
        this.focusState = focusState;
    }

    public static void requestFocus(FocusTarget target) {
        target.focusState.setValue(Boolean.TRUE);
    }
}
