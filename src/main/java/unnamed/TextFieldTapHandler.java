/*
 * Handles a tap on a text field. It requests focus when the field is unfocused, or closes the open
 * session when it is focused. Then, if the field is focused and editable, it either forwards the
 * tap to the drag observer in selection mode or moves the cursor to the tapped offset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextFieldTapHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final TextFieldModel state;
    public final FocusTarget focusRequester;
    public final boolean editable;
    public final DragListener dragObserver;
    public final OffsetMapper offsetMapping;

    public TextFieldTapHandler(TextFieldModel state, FocusTarget focusRequester, boolean editable, DragListener dragObserver, OffsetMapper offsetMapping) {
        super(1);
        this.state = state;
        this.focusRequester = focusRequester;
        this.editable = editable;
        this.dragObserver = dragObserver;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final Object invoke(Object obj) {
        PressEvent pointerEvent = (PressEvent) obj;
        long pressPosition = pointerEvent.position;
        TextFieldModel state = this.state;
        if (!state.hasFocus()) {
            FocusTarget.requestFocus(this.focusRequester);
        } else {
            InputSession session = state.session;
            if (session != null) {
                ((Session) session).close();
            }
        }
        // Focus is read again here because the request above may have changed it.
        if (state.hasFocus() && this.editable) {
            if (state.getHandleMode() != HandleMode.Selection) {
                TextLayoutResultProxy layout = state.getLayout();
                if (layout != null) {
                    StateCell value = state.valueCell;
                    InputValueUpdater inputSession = state.inputSession;
                    // The layout offset is mapped back to the original text before a collapsed
                    // range is built from it, so the cursor is stored in untransformed text
                    // coordinates.
                    int offset = layout.getOffsetForPosition(pressPosition, true);
                    int originalOffset = this.offsetMapping.toOriginal(offset);
                    inputSession.setValue(EditorValue.copy((EditorValue) value.current, null, TextRanges.of(originalOffset, originalOffset), 5));
                    // The cursor handle mode is set only when the text is not empty.
                    if (state.textState.annotated.text.length() > 0) {
                        HandleMode mode = HandleMode.Cursor;
                        state.handleMode.setValue(mode);
                    }
                }
            } else {
                this.dragObserver.handleSelectionTap(pointerEvent);
            }
        }
        return Unit.INSTANCE;
    }
}
