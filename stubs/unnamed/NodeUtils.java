// Stand-in for Compose UI's node helpers, and material's clickable Card under the name NodeUtils.apply (a clickable node around its content, restartable).
package unnamed;

import java.util.Objects;

public final class NodeUtils {
    static final MeasurePolicy policy = new MeasurePolicy("Card", null, null);
    /** The ColumnScope that the content runs in (it has nothing to offer here). */
    public static final Object columnScope = new Object();
    /** Material icons' cache of Filled.FullscreenExit, under this name in FullscreenIconComposable. */
    public static VectorIcon cachedExitIcon;

    /** Bits 1 and 2 of defaults leave the modifier (empty) and enabled (true) at their defaults; the look is not drawn. */
    public static void apply(Action onClick, ThemeData modifier, boolean enabled, Shape shape, Spec colors, Handle elevation, Bundle border,
            Scope interactionSource, Target content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1071985546);
        UiModifier outer = (defaults & 2) != 0 ? EmptyModifier.INSTANCE : (UiModifier) modifier;
        LayoutNodes.start(composer, policy, new Clickable(outer, (defaults & 4) != 0 || enabled, onClick));
        content.invoke(columnScope, composer, 0);
        composer.end(true);
        RecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DispatchInvoker(onClick, modifier, enabled, shape, colors, elevation, border, interactionSource, content, changed,
                    defaults);
        }
    }

    /** The node's coordinator; a node that is not attached has none. */
    public static NodeCoordinator requireCoordinator(ModifierNode node, int kind) {
        return Objects.requireNonNull(node.coordinator);
    }

    /** Removes and returns the last node, or null when there is none. */
    public static ModifierNode popOrNull(MutableVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        ModifierNode last = (ModifierNode) stack.content[--stack.size];
        stack.content[stack.size] = null;
        return last;
    }
}
