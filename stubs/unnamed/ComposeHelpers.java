// Stand-in for Compose runtime's Updater.set (also update), Flow.collectAsState and slot helpers, material's PlayArrow icon and Card, and Compose foundation's LazyVerticalGrid, under the name ComposeHelpers.
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ComposeHelpers {
    static final MeasurePolicy gridPolicy = new MeasurePolicy("LazyVerticalGrid", null, null);

    public static void set(NodeSetter setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void update(NodeSetter setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** Material's Icons.Filled.PlayArrow. */
    public static VectorIcon playIcon() {
        return AppIcons.playArrow();
    }

    /** A state that starts at initial and takes each value of the flow, collected while it stays in the composition. */
    public static State collectAsState(ObservableValue flow, Object initial, Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == ComposerSlots.empty) {
            slot = new MutableState(initial);
            composer.updateRememberedValue(slot);
        }
        MutableState state = (MutableState) slot;
        FlowCollector<Object> collector = (value, continuation) -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
        Function2<Object, Object, Object> collect = (scope, continuation) -> ((Flow<Object>) flow).collect(collector, (Continuation) continuation);
        Compose.launchedEffect(collect, composer, flow);
        return state;
    }

    /** material3's Card without a click: a node clipped to the shape on the colour, with the content (a ColumnScope body). */
    public static void surface(UiModifier modifier, Shape shape, long color, Object border, Object content, Composer composer, int changed) {
        // The border is ignored here, unlike material3's Card, which draws a given border.
        LayoutNodes.start(composer, NodeUtils.policy, UiOps.background(UiOps.clip(modifier, shape), color, shape));
        ((Function3) content).invoke(NodeUtils.columnScope, composer, 0);
        composer.end(true);
    }

    /** SlotWriter.removeData: the slot at the index, which must hold the value, is emptied. */
    public static void recordRemoval(SlotWriter writer, int index, Object value) {
        if (writer.slots.set(index, ComposerSlots.empty) != value) {
            throw new IllegalStateException("Slot table is out of sync");
        }
    }

    /** Drops the scopes in the current group's children from start to end (exclusive). */
    public static void removeInvalidationsInRange(int start, int end, Set<RecomposeHandle> invalidations) {
        invalidations.removeIf(scope -> Composer.composing.inRange(scope, start, end));
    }

    /** The items in rows of the cells' column count; every item is composed (nothing is measured, so none is left out). */
    public static void lazyVerticalGrid(AdaptiveCells cells, Modifier modifier, Object state, ContentPadding contentPadding, Spacing horizontalSpacing,
            Spacing verticalSpacing, Object flingBehavior, boolean userScrollEnabled, Object overscroll, ItemCallback content, Composer composer,
            int changed) {
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        LayoutNodes.start(composer, gridPolicy, (UiModifier) modifier);
        List<LazyListScope.Item> items = scope.items;
        for (int row = 0; row * cells.columns < items.size(); row++) {
            composer.startGroup(row);
            LayoutNodes.start(composer, RowLayout.measurePolicy(horizontalSpacing, LayoutDefaults.centerVertically, composer, 0), EmptyModifier.INSTANCE);
            for (LazyListScope.Item item : items.subList(row * cells.columns, Math.min(items.size(), (row + 1) * cells.columns))) {
                item.compose(composer);
            }
            composer.end(true);
            composer.end(false);
        }
        composer.end(true);
    }
}
