/*
 * Robolectric tests that drive text field taps, span building, a gradient span, placement and
 * conditional path drawing directly. Each test builds its collaborators by hand and asserts on the
 * state they leave behind. Positions and sizes are passed as two floats packed into one long by
 * pack, and OffsetMappers built by shift convert between displayed and original text offsets. The
 * helpers are static and keep no state, so each test stands on its own.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.text.TextPaint;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposeInternalsTest {

    /**
     * Puts the raw bits of x in the high 32 bits and those of y in the low 32. The mask stops a
     * negative y's sign extension from overwriting x. For example, pack(100f, 0f) has a low half
     * of 0, because floatToRawIntBits(0f) is 0.
     */
    private static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Reads the selection of the value the cell holds now. The cast relies on the cell having been
     * given an EditorValue, which both cells in the tap test are.
     */
    private static long selection(StateCell cell) {
        return ((EditorValue) cell.current).selection;
    }

    @Test
    public void tapFocusesThenPlacesTheCursorOrPassesTheTapToTheDragHandler() {
        SpannedText text = new SpannedText("hello", null);
        StateCell cell = new StateCell(new EditorValue(text, TextRanges.of(0, 0), null));
        // The update callback writes each new value straight back into the cell, so
        // selection(cell) sees whatever the tap handler produced.
        TextFieldModel field = new TextFieldModel(cell, value -> cell.current = value, new TextDelegate(text, null));
        // The layout proxy is what turns a tap's x into a character offset, and its 50f is the
        // visible limit that the far-right tap below is coerced to.
        field.layout = new TextLayoutResultProxy(new TextLayoutResult("hello", 10f, 20f), 50f);
        // Collects each press that the handler forwards instead of handling itself. Its final size
        // of 1 shows that only the press made in Selection mode was forwarded.
        List<PressEvent> drags = new ArrayList<>();
        // The displayed text is one character ahead of the original.
        TextFieldTapHandler tap = new TextFieldTapHandler(field, new FocusTarget(field.focused), true, drags::add, shift(-1));

        // Unfocused: the tap focuses the field, and then places the cursor at x 32 (offset 3, original 2).
        tap.invoke(new PressEvent(pack(32f, 5f)));
        assertTrue(field.hasFocus());
        assertEquals(TextRanges.of(2, 2), selection(cell));
        assertEquals(HandleMode.Cursor, field.getHandleMode());

        // Focused: the tap closes the input session; x 500 is coerced into the visible 50 (offset 5, original 4).
        Session session = new Session();
        // The session is attached only after the field has focus, so the earlier tap could not
        // have closed it.
        field.session = session;
        tap.invoke(new PressEvent(pack(500f, 5f)));
        assertFalse(session.open);
        assertEquals(TextRanges.of(4, 4), selection(cell));

        // While selecting, the tap goes to the drag handler and the value stays.
        field.handleMode.setValue(HandleMode.Selection);
        // Kept in a variable so the forwarded event can be compared with the one that was sent.
        PressEvent press = new PressEvent(pack(0f, 0f));
        tap.invoke(press);
        assertEquals(List.of(press), drags);
        assertEquals(TextRanges.of(4, 4), selection(cell));

        // A read-only field only takes focus; with empty text the handle mode stays.
        SpannedText empty = new SpannedText("", null);
        StateCell other = new StateCell(new EditorValue(empty, TextRanges.of(0, 0), null));
        TextFieldModel emptyField = new TextFieldModel(other, value -> other.current = value, new TextDelegate(empty, null));
        emptyField.layout = new TextLayoutResultProxy(new TextLayoutResult("", 10f, 20f), 50f);
        // The boolean after the focus target is false here, which makes the field read-only, and
        // shift(0) maps offsets one to one.
        new TextFieldTapHandler(emptyField, new FocusTarget(emptyField.focused), false, drags::add, shift(0)).invoke(press);
        assertTrue(emptyField.hasFocus());
        // With the flag true again but no text, the handle mode stays None. The drags count, still
        // 1 at the end, shows that this press, made outside Selection mode, was not forwarded.
        new TextFieldTapHandler(emptyField, new FocusTarget(emptyField.focused), true, drags::add, shift(0)).invoke(press);
        assertEquals(HandleMode.None, emptyField.getHandleMode());
        assertEquals(1, drags.size());
    }

    /**
     * Renders each span as item[start,end) so that span lists compare as plain strings. The raw
     * List and the cast accept whatever element type built.spans holds.
     */
    private static List<String> describe(List spans) {
        List<String> out = new ArrayList<>();
        for (Object o : spans) {
            TextSpan span = (TextSpan) o;
            out.add(span.item + "[" + span.start + "," + span.end + ")");
        }
        return out;
    }

    @Test
    public void spannedBuilderShiftsSpansByTheLengthBeforeEachAppend() {
        // In the source, bold covers bcd at [1,4) and tail covers f at [5,6).
        SpannedText source = new SpannedText("abcdef", List.of(new TextSpan("bold", 1, 4, ""), new TextSpan("tail", 5, 6, "")));
        SpannedTextBuilder builder = new SpannedTextBuilder(new SpannedText("hello", List.of(new TextSpan("first", 2, 4, ""))));
        // The whole source lands after the five characters of hello, so its spans move by 5: bold
        // [1,4) goes to [6,9) and tail [5,6) goes to [10,11).
        builder.append(source);
        // Only the spans meeting [2,5) are copied, clamped to it: bold [1,4) becomes [0,2) there.
        builder.append(source, 2, 5);
        // The text is now hello plus abcdef plus cde. The clamped bold [0,2) starts at offset 11
        // and lands at [11,13), and tail [5,6) does not meet [2,5), so it is dropped.
        builder.append(new SpannedText("q", null));
        builder.append("xy");
        builder.append('z');
        // A span ending at Integer.MIN_VALUE gets its end from build. Here that end is the final
        // length 18: 5 + 6 + 3 + 1 + 2 + 1.
        builder.spans.add(new MutableTextSpan("open", 3, Integer.MIN_VALUE, ""));

        SpannedText built = builder.build();
        assertEquals("helloabcdefcdeqxyz", built.text);
        // Spans come out in the order they were added, and the appended spans follow first's.
        assertEquals(List.of("first[2,4)", "bold[6,9)", "tail[10,11)", "bold[11,13)", "open[3,18)"), describe(built.spans));
    }

    @Test
    public void gradientSpanSetsAlphaAndTheBrushShaderOnceSized() {
        GradientTextSpan span = new GradientTextSpan(new GradientBrush(new int[] {Color.RED, Color.BLUE}), 0.5f);
        TextPaint paint = new TextPaint();
        span.updateDrawState(paint);
        // Alpha 0.5 of 255 is 127.5, and the paint ends with 128.
        assertEquals(128, paint.getAlpha());
        // No size has been set in shaderState yet, so no shader is installed.
        assertNull(paint.getShader());

        span.shaderState.setValue(new PackedSize(pack(100f, 20f)));
        span.updateDrawState(paint);
        assertTrue(paint.getShader() instanceof LinearGradient);

        // A zero height takes the shader away again, even though the paint already had one.
        span.shaderState.setValue(new PackedSize(pack(100f, 0f)));
        span.updateDrawState(paint);
        assertNull(paint.getShader());
    }

    @Test
    public void placementPutsTheFarCornerAtTheBasePoint() {
        PlacedItem item = new PlacedItem(30, 10);
        List<LayoutDirection> seen = new ArrayList<>();
        // Passes offsets through unchanged but records the direction it is called with, so the
        // test sees that the scope's Rtl reached the transform.
        PositionTransform identity = (offset, direction) -> {
            seen.add(direction);
            return offset;
        };
        // Only the layout direction is read. measureInternal throws, so the test fails if
        // placement measures.
        LayoutScope scope = new LayoutScope() {
            @Override
            public LayoutDirection getLayoutDirection() {
                return LayoutDirection.Rtl;
            }

            @Override
            public LayoutResult measureInternal(int width, int height, Map layout, FloatConsumer extra, FloatConsumer placement) {
                throw new UnsupportedOperationException();
            }
        };
        // The far corner of the 30 by 10 item goes to (100, 50): x = 100 − 30 = 70 and y = 50 − 10
        // = 40.
        new PlacementLambda(new PlacementOwner(identity), 100, item, 50, scope).invoke(new PlaceScope());
        // The position packs x into the high 32 bits and y into the low 32, as ints rather than
        // float bits.
        assertEquals((long) 70 << 32 | 40, item.position);
        assertEquals(List.of(LayoutDirection.Rtl), seen);

        // A negative y stays in the low half and leaves x alone.
        new PlacementLambda(new PlacementOwner(identity), 100, item, 5, scope).invoke(new PlaceScope());
        // Here y is 5 − 10 = −5, and reading the two halves separately shows that x is still 70.
        assertEquals(70, (int) (item.position >> 32));
        assertEquals(-5, (int) item.position);
    }

    @Test
    public void pathIsMirroredAboutTheCentreOnlyWhenFlagged() {
        float[] identity = {1f, 0f, 0f, 1f, 0f, 0f};
        for (boolean flag : new boolean[] {true, false}) {
            DrawCanvas canvas = new DrawCanvas();
            int[] contents = {0};
            // The scope is 100 by 40, and the lambda counts how many times the content is drawn.
            CanvasScope scope = new CanvasScope(canvas, pack(100f, 40f), () -> contents[0]++);
            ShapePath path = new ShapePath();
            // A condition of true plays the path back, and flag decides whether it is mirrored.
            new ConditionalPlaybackAction(() -> true, flag, path, new DrawStyle()).invoke(scope);
            assertEquals(1, contents[0]);
            assertEquals(1, canvas.drawn.size());
            assertSame(path, canvas.drawn.get(0).path());
            // When mirrored, the matrix scales x by −1 and translates it by the width 100, so x
            // maps to 100 − x. This mirrors about x = 50, the centre.
            float[] expected = flag ? new float[] {-1f, 0f, 0f, 1f, 100f, 0f} : identity;
            assertArrayEquals(expected, canvas.drawn.get(0).matrix(), 1e-6f);
            // The canvas and the size are as before.
            assertArrayEquals(identity, canvas.matrix, 0f);
            assertEquals(pack(100f, 40f), scope.drawState.drawContext.getSize());
        }
        DrawCanvas canvas = new DrawCanvas();
        // A false condition draws nothing, whatever the flag.
        new ConditionalPlaybackAction(() -> false, true, new ShapePath(), new DrawStyle()).invoke(new CanvasScope(canvas, pack(100f, 40f), () -> { }));
        assertTrue(canvas.drawn.isEmpty());
    }

    /**
     * toOriginal adds by and originalToTransformed subtracts it, so the two are inverse. For
     * example, shift(-1) maps displayed offset 3 to original 2.
     */
    private static OffsetMapper shift(int by) {
        return new OffsetMapper() {
            @Override
            public int toOriginal(int offset) {
                return offset + by;
            }

            @Override
            public int originalToTransformed(int offset) {
                return offset - by;
            }
        };
    }
}
