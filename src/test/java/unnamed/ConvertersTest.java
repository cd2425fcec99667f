/*
 * Robolectric tests that call ScalarConverter's numbered converters and MultiActionFunction's
 * kinds directly with hand-built inputs. They assert on the returned values or on the objects
 * those calls change. Offsets and sizes are packed longs built by pack. The byte given to
 * MultiActionFunction selects what invoke does, while the scaling case uses a constructor without
 * one. Several checks call invoke more than once on one instance, to show what it keeps between
 * calls.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ScalarConverter's conversions and the branches of MultiActionFunction's library kinds. */
@RunWith(RobolectricTestRunner.class)
public class ConvertersTest {
    /**
     * x's raw bits go in the high half and y's in the low half. The mask keeps a negative y from
     * overwriting x.
     */
    private static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    @Test
    public void conversionsOfColoursOffsetsSavedStatesAndPointers() {
        // sRGB red goes to Oklab, alpha first.
        AnimationVector4D red = (AnimationVector4D) ScalarConverter.CONVERTER_7.invoke(new PackedColor(0xffff0000L << 32));
        assertArrayEquals(new float[] {1f, 0.628f, 0.2249f, 0.1258f}, new float[] {red.v1, red.v2, red.v3, red.v4}, 1e-3f);
        // Converter 15 rebuilds a list state from [index, offset], and converter 18 rebuilds a
        // grid state the same way.
        LazyListState list = (LazyListState) ScalarConverter.CONVERTER_15.invoke(List.of(3, 40));
        LazyGridState grid = (LazyGridState) ScalarConverter.CONVERTER_18.invoke(List.of(5, 6));
        assertEquals(List.of(3, 40, 5, 6), List.of(list.firstVisibleItemIndex, list.firstVisibleItemScrollOffset, grid.firstVisibleItemIndex, grid.firstVisibleItemScrollOffset));
        // A list shorter than two elements fails with IndexOutOfBoundsException.
        assertThrows(IndexOutOfBoundsException.class, () -> ScalarConverter.CONVERTER_15.invoke(List.of(3)));
        // Offsets to vectors and back; the unspecified offset is the unspecified vector; a negative y keeps x.
        AnimationVector2D vector = (AnimationVector2D) ScalarConverter.CONVERTER_28.invoke(new PackedOffset(pack(1.5f, -2f)));
        assertEquals(List.of(1.5f, -2f), List.of(vector.v1, vector.v2));
        assertSame(SelectionMagnifier.unspecifiedAnimationVector2D, ScalarConverter.CONVERTER_28.invoke(new PackedOffset(0x7fc000007fc00000L)));
        // Converter 29 goes the other way: the vector (20, −3.5) gives the same long that pack
        // builds.
        assertEquals(pack(20f, -3.5f), ((PackedOffset) ScalarConverter.CONVERTER_29.invoke(new AnimationVector2D(20f, -3.5f))).packed);
        // The two PointerInputChanges differ only in their last argument, 1 against 2, and
        // converter 27 answers true for the first and false for the second.
        assertEquals(Boolean.TRUE, ScalarConverter.CONVERTER_27.invoke(new PointerInputChange(1, 0, true, false, 1)));
        assertEquals(Boolean.FALSE, ScalarConverter.CONVERTER_27.invoke(new PointerInputChange(1, 0, true, false, 2)));
    }

    @Test
    public void theTvCheckAndTheOverscrollFactoryReadTheLocals() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Only the context and density locals are provided. The first overscroll factory call
        // depends on the overscroll configuration being absent.
        Map<CompositionLocal, Object> values = new HashMap<>(Map.of(CompositionLocals.localContext, activity, UiLocals.density, new DensityValue() {
        }));
        LocalMap locals = new LocalMap(values);
        // The same LocalMap is reused before and after the leanback feature is set, so converter 6
        // reads the feature on each call rather than once.
        assertSame(BringIntoViewSpec.DEFAULT, ScalarConverter.CONVERTER_6.invoke(locals));
        shadowOf(activity.getPackageManager()).setSystemFeature("android.software.leanback", true);
        assertSame(PivotBringIntoViewSpec.INSTANCE, ScalarConverter.CONVERTER_6.invoke(locals));
        // Not provided, the configuration is the default grey glow; provided as null, there is no factory.
        assertEquals(0xff666666L << 32, ((AndroidEdgeEffectOverscrollFactory) ScalarConverter.CONVERTER_24.invoke(locals)).glowColor);
        values.put(OverscrollConfiguration.localOverscrollConfiguration, null);
        assertNull(ScalarConverter.CONVERTER_24.invoke(new LocalMap(values)));
    }

    @Test
    public void sizesTouchesRegistrationsAndOutlines() {
        // Kind 12 scales the size, and writes only a changed one.
        MutableState size = new MutableState(new PackedSize(0));
        // The scale factor comes from a State lambda that returns 2, and size is where the scaled
        // result is written.
        MultiActionFunction scale = new MultiActionFunction(null, (State) () -> 2f, size);
        scale.invoke(new PackedSize(pack(10f, 20f)));
        Object scaled = size.getValue();
        // (10, 20) times 2 gives (20, 40).
        assertEquals(pack(20f, 40f), ((PackedSize) scaled).packed);
        scale.invoke(new PackedSize(pack(10f, 20f)));
        // The same input gives an equal result, and the state still holds the earlier object,
        // which shows that the write was skipped.
        assertSame(scaled, size.getValue());

        // Kind 8: the handler's answer to a down decides the dispatch; later events keep it.
        CallbackDispatcher filter = new CallbackDispatcher();
        boolean[] answer = {true};
        // The interop filter calls the lambda with each event, and answer[0] decides what it
        // returns.
        MultiActionFunction touch = new MultiActionFunction(filter, new PointerInteropFilter(event -> answer[0]), (byte) 8);
        long now = SystemClock.uptimeMillis();
        touch.invoke(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(DispatchToViewState.Dispatching, filter.dispatchToViewState);
        answer[0] = false;
        touch.invoke(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 0, 0, 0));
        // The move, answered false, does not change the decision taken at the down.
        assertEquals(DispatchToViewState.Dispatching, filter.dispatchToViewState);
        touch.invoke(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // A new down answered false resets the state to NotDispatching.
        assertEquals(DispatchToViewState.NotDispatching, filter.dispatchToViewState);

        // Kind 3 registers on the dispatcher, or through the owner; disposing takes it back; with neither it fails.
        CallbackDispatcher dispatcher = new CallbackDispatcher();
        // The same callback is registered twice, once directly and once through the owner, and its
        // handler keeps the registrations that are live.
        RegisteredCallback callback = new RegisteredCallback(new CallbackHandler(), "callback");
        ((RegistrationDisposer) new MultiActionFunction(new DispatcherSource(dispatcher, null), callback, (byte) 3).invoke(null)).dispose();
        // The direct registration on the line above was disposed at once. This one reaches the
        // dispatcher through the owner's supplier.
        DisposableEffectResult viaOwner = (RegistrationDisposer) new MultiActionFunction(new DispatcherSource(null, () -> dispatcher), callback, (byte) 3).invoke(null);
        // Only the owner's registration remains, and the dispatcher holds the same list.
        assertEquals(1, callback.handler.registrations.size());
        assertEquals(callback.handler.registrations, dispatcher.registered);
        viaOwner.dispose();
        assertTrue(dispatcher.registered.isEmpty());
        // With neither a dispatcher nor an owner supplier, invoke throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new MultiActionFunction(new DispatcherSource(null, null), callback, (byte) 3).invoke(null));

        // Kind 13 caches a draw of the shape's outline in the colour behind the content.
        Rect bounds = new Rect(0f, 0f, 8f, 4f);
        CacheDrawScope cache = new CacheDrawScope(new DrawParams(pack(8f, 4f), LayoutDirection.Ltr));
        OutlineBuilder shape = (s, direction, density) -> new Outline(bounds, 2f);
        // The holder wraps black in an AtomicReference, and that colour becomes the outline's draw
        // style.
        MultiActionFunction draw = new MultiActionFunction(shape, new ColorHolder(new java.util.concurrent.atomic.AtomicReference<>(new PackedColor(PackedColor.black))), (byte) 13);
        DrawResult result = (DrawResult) draw.invoke(cache);
        DrawCanvas canvas = new DrawCanvas();
        // content[0] becomes true only if the outline is already the single draw when the content
        // lambda runs.
        boolean[] content = {false};
        ((DispatchingFunction) result.block).invoke(new CanvasScope(canvas, pack(8f, 4f), () -> content[0] = canvas.drawn.size() == 1));
        assertTrue("content after the outline", content[0]);
        assertEquals(bounds, ((Outline) canvas.drawn.get(0).path()).bounds);
        assertEquals(PackedColor.black, ((PackedColor) canvas.drawn.get(0).style()).value);
    }

    @Test
    public void aCompositionIsSetUpOnItsViewsLifecycleOnItsThreadOnce() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = activity.getWindow().getDecorView();
        oz0 lifecycle = new oz0();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
        ViewTreeOwners owners = new ViewTreeOwners(view, (LifecycleHost) () -> lifecycle);
        // The composition wraps a fresh CompositionImpl, and kind 16 sets content on it.
        WrappedComposition composition = new WrappedComposition(new CompositionImpl(), owners);
        ComposableLambdaInstance content = new ComposableLambdaInstance(1, true, null);
        MultiActionFunction setUp = new MultiActionFunction(composition, content, (byte) 16);
        // From another thread, it is posted to the view's.
        Thread other = new Thread(() -> setUp.invoke(owners));
        other.start();
        other.join();
        // The call from the other thread has only been posted, so nothing has changed until the
        // main looper is idled.
        assertNull(composition.addedToLifecycle);
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the composition has been added to the lifecycle that the owners supply.
        assertSame(lifecycle, composition.addedToLifecycle);
        // Observing, it set the content, wrapped under the view's owners.
        WrappedCompositionContent wrapped = (WrappedCompositionContent) composition.original.content.block;
        assertSame(content, wrapped.content);
        // Destroying the lifecycle disposes the composition.
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        assertTrue(composition.disposed);
        // The content is cleared so that the next call would show if it were set again.
        composition.original.content = null;
        setUp.invoke(owners);
        assertNull("disposed, nothing happens", composition.original.content);
    }
}
