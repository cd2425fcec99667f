// Stand-in for Compose material's IconButton: a clickable node around its content.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Buttons {
    static final MeasurePolicy policy = new MeasurePolicy("Button", null, null);

    /** Bits 1 and 2 of defaults leave the modifier (empty) and enabled (true) at their defaults. */
    public static void iconButton(Function0 onClick, UiModifier modifier, boolean enabled, Object colors, Object interactionSource, IconContent content,
            Composer composer, int changed, int defaults) {
        UiModifier outer = (defaults & 2) != 0 ? EmptyModifier.INSTANCE : modifier;
        LayoutNodes.start(composer, policy, new Clickable(outer, (defaults & 4) != 0 || enabled, onClick));
        content.invoke(composer, 0);
        composer.end(true);
    }
}
