/*
 * Checks composable pieces one at a time, mostly without an activity. It covers which bodies skip
 * under the changed-flags rule, how MeasureOffsetFunction kind 1 turns an anchor and a menu into a
 * transform origin, and the entry filter in front of an adapter. It also covers how
 * GraphicsLayerElement carries its properties to its node and layer, and how a drawable target
 * feeds painter states to a holder. compose() renders into a bare LayoutNode tree and prints it,
 * so each case compares plain text.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The composable lambdas and elements: their skip rules, the overlap fractions, the entry filter, the graphics layer and the drawable target. */
@RunWith(RobolectricTestRunner.class)
public class ComposableElementsTest {
    /**
     * A single Label reading "x", used as the content that the slots below wrap.
     */
    private static final Function2 text = (c, changed) -> {
        Label.text("x", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 2);
        return Unit.INSTANCE;
    };

    /** Composes the body with the flags under a composer that skips as Compose does when recomposing: unless forced or changed. */
    private static String compose(Function2 body, int flags) {
        LayoutNode root = new LayoutNode();
        Composer composer = new Composer(root, new LocalMap(Map.of())) {
            @Override
            public boolean shouldExecute(int forced, boolean changed) {
                return forced != 0 || changed;
            }
        };
        composer.setContent((c, changed) -> body.invoke(c, flags));
        StringBuilder out = new StringBuilder();
        // Only the root's children are printed, so an empty result means the body emitted nothing.
        root.children.forEach(node -> node.print(out, 0));
        return out.toString();
    }

    @Test
    public void bodiesSkipWhenTheLowFlagBitsReadTwoAndTheStackRestartsAlone() {
        MutableState content = new MutableState((Function2) (c, changed) -> text.invoke(c, changed));
        Function2[] bodies = {new ComposableLambdaImpl(LayoutMode.API, LayoutMode.API, (byte) 6),
            new ContentSlot((c, changed) -> text.invoke(c, changed), 0L, true, EmptyModifier.INSTANCE, RoundedShapes.of(4F)),
            new MeasureOffsetFunction(content, (byte) 0)};
        // The content slot and the popup stack both wrap their content in a Box.
        String[] shown = {"Text \"Server Utama\"\n", "Box\n  Text \"x\"\n", "Box\n  Text \"x\"\n"};
        for (int i = 0; i < bodies.length; i++) {
            // Flags 2 (low bits 10) mean unchanged, so the body emits nothing; flags 3 and 0 both
            // make it compose.
            assertEquals("", compose(bodies[i], 2));
            assertEquals(shown[i], compose(bodies[i], 3));
            assertEquals(shown[i], compose(bodies[i], 0));
        }
        // Kind 2 and TextElement run whatever their flags.
        assertEquals("Box\n  Text \"x\"\n", compose(new ComposableLambdaImpl(EmptyModifier.INSTANCE, text, 0), 2));
        assertEquals("Text \"a\"\n", compose(new TextElement("a", "b", EmptyModifier.INSTANCE, 0), 2));

        // A state read in the popup's stack reruns the stack alone, through its scope's block (kind 2).
        MutableState label = new MutableState("one");
        content.setValue((Function2) (c, changed) -> {
            Label.text((String) label.getValue(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 2);
            return Unit.INSTANCE;
        });
        int[] passes = {0};
        ComposeHost host = new ComposeHost(RuntimeEnvironment.getApplication());
        host.composer.setContent((c, changed) -> {
            passes[0]++;
            return new MeasureOffsetFunction(content, (byte) 0).invoke(c, 0);
        });
        label.setValue("two");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Box\n  Text \"two\"\n", host.print());
        // passes counts runs of the outer content; staying at 1 shows that the outer content did
        // not run again.
        assertEquals(1, passes[0]);
    }

    private static float[] origin(IntRect anchor, IntRect menu) {
        MutableState state = new MutableState(null);
        new MeasureOffsetFunction(state, (byte) 1).invoke(anchor, menu);
        long packed = ((TransformOrigin) state.getValue()).packedValue;
        // The packed long keeps the x fraction's float bits in its high 32 bits and the y
        // fraction's in its low 32.
        return new float[] {Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) packed)};
    }

    @Test
    public void theOverlapCentreAsFractionsOfTheMenuGivesTheTransformOrigin() {
        IntRect menu = new IntRect(0, 0, 100, 200);
        // The overlap spans x 40..60 and y 50..70; its centre (50, 60) over the menu's 100 by 200
        // gives 0.5 and 0.3.
        assertArrayEquals(new float[] {0.5F, 0.3F}, origin(new IntRect(40, 50, 60, 70), menu), 0F);
        // The sum is halved as an integer: (60 + 41) / 2 = 50.
        assertArrayEquals(new float[] {0.5F, 0.3F}, origin(new IntRect(41, 50, 60, 70), menu), 0F);
        // Right of or below the menu gives 1; left of or above it gives 0.
        assertArrayEquals(new float[] {1F, 1F}, origin(new IntRect(150, 200, 160, 210), menu), 0F);
        assertArrayEquals(new float[] {0F, 0F}, origin(new IntRect(-20, -20, 0, 0), menu), 0F);
        // A menu of no width or height gives 0.
        assertArrayEquals(new float[] {0F, 0F}, origin(new IntRect(0, 0, 20, 20), new IntRect(10, 10, 10, 10)), 0F);
    }

    @Test
    public void entriesWithATakenKeyAreNeitherBoundNorAnnounced() {
        EntryListAdapter adapter = new EntryListAdapter();
        ComposableLambdaImpl bind = new ComposableLambdaImpl(new EntryFilter(Set.of("taken")), adapter, (byte) 1);
        Entry free = new Entry("free");
        // "taken" is in the filter's set, so this entry never reaches the adapter.
        bind.invoke(0, new Entry("taken"));
        bind.invoke(1, free);
        assertEquals(Map.of(1, free), adapter.entries);
        // The adapter announced one update, for the free entry only.
        assertEquals(1, adapter.updates.count);
    }

    private static GraphicsLayerElement element(float scale, boolean clip) {
        // The scale goes into both scaleX and scaleY, and the other values all differ, so each
        // check can tell which property arrived.
        return new GraphicsLayerElement(scale, scale, 0.5F, 1F, 2F, 3F, 4F, 5F, 6F, 8F, TransformOrigin.pack(0.5F, 0.5F), RoundedShapes.of(2F), clip,
                Colors.GRAY, Colors.surface, 1, 3, null, new Outsets());
    }

    @Test
    public void aGraphicsLayerElementsPropertiesReachItsNodeAndWhenAttachedTheLayerInside() {
        GraphicsLayerElement first = element(2F, false);
        // create() copies the element's values onto a new node.
        GraphicsLayerNode node = (GraphicsLayerNode) first.create();
        assertEquals(2F, node.scaleX, 0F);
        assertEquals(6F, node.rotationZ, 0F);
        assertSame(first.shape, node.shape);
        assertFalse(node.clip);

        GraphicsLayerElement second = element(3F, true);
        // On a node that is not attached, update changes only the node's own fields.
        second.update(node);
        assertEquals(3F, node.scaleY, 0F);
        assertTrue(node.clip);

        node.isAttached = true;
        node.coordinator = new NodeCoordinator();
        node.coordinator.wrapped = new NodeCoordinator();
        // Once attached, update also pushes the values to the layer of the coordinator wrapped
        // inside the node's coordinator.
        first.update(node);
        GraphicsLayer layer = node.coordinator.wrapped.layer;
        assertEquals(2F, layer.scaleX, 0F);
        assertEquals(0.5F, layer.alpha, 0F);
        assertSame(node.outsets, layer.outsets);
        assertEquals(Colors.GRAY, layer.ambientShadowColor);
    }

    @Test
    public void aDrawableTargetEmitsPainterStatesToTheCollectorsPainter() {
        ImageStateHolder holder = new ImageStateHolder();
        ImageStateHolder shown = new ImageStateHolder();
        DrawableTargetAdapter target = new DrawableTargetAdapter(holder);
        StateUpdateCallback update = new StateUpdateCallback(shown);
        // Callbacks count as equal when they hold the same holder.
        assertEquals(update, new StateUpdateCallback(shown));
        assertNotEquals(update, new StateUpdateCallback(holder));

        Job job = (Job) target.collect(update);
        Drawable placeholder = new ColorDrawable(Color.GRAY);
        target.setDrawable(placeholder);
        // Setting a drawable emits a painter that wraps that same drawable.
        assertSame(placeholder, shown.stateFlow.getValue().painter.drawable);
        target.setDrawable(null);
        // A null drawable gives a state with no painter.
        assertNull(shown.stateFlow.getValue().painter);
        job.cancel(null);
    }
}
