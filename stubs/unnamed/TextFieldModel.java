// Stand-in for Compose foundation's text field state (LegacyTextFieldState): focus, handle mode, layout, value and input session.
package unnamed;

public class TextFieldModel {
    /** The value the field shows, in original-text offsets. */
    public final StateCell valueCell;
    /** Takes each new value (onValueChange). */
    public final InputValueUpdater inputSession;
    /** The displayed (transformed) text. */
    public final TextDelegate textState;
    public final MutableState handleMode = new MutableState(HandleMode.None);
    /** Whether the field holds focus; its focus target sets it. */
    public final MutableState focused = new MutableState(Boolean.FALSE);
    /** The open text input session, or null. */
    public InputSession session;
    /** The layout of the displayed text, or null before the first layout. */
    public TextLayoutResultProxy layout;

    public TextFieldModel(StateCell valueCell, InputValueUpdater inputSession, TextDelegate textState) {
        this.valueCell = valueCell;
        this.inputSession = inputSession;
        this.textState = textState;
    }

    public final MutableState isInTouchModeState = new MutableState(Boolean.TRUE);
    public boolean isLayoutResultStale;
    /** Where the field sits in the root, or null before it is placed. */
    public LayoutCoordinates coordinates;

    public TextDelegate getTextDelegate() {
        return textState;
    }

    public LayoutCoordinates layoutCoordinates() {
        return coordinates;
    }

    public TextLayoutResultProxy layoutResult() {
        return layout;
    }

    public boolean hasFocus() {
        return (Boolean) focused.getValue();
    }

    public HandleMode getHandleMode() {
        return (HandleMode) handleMode.getValue();
    }

    public TextLayoutResultProxy getLayout() {
        return layout;
    }
}
