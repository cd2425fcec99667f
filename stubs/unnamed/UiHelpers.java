// Stand-in for Compose UI's merged helpers under the name UiHelpers: loading a font resource, padding and card colours, material's IconButton and Close icon, a node's AndroidView holder, and MutableVector's pop.
package unnamed;

import android.content.res.Resources;

public final class UiHelpers {
    /** The typeface of the entry's font resource. */
    public static Object loadResource(ResourceEntry entry, Resources resources) {
        return resources.getFont(entry.id);
    }

    public static void iconButton(Action onClick, UiModifier modifier, boolean enabled, Object colors, Object interactionSource, ComposableContent content,
            Composer composer, int changed, int defaults) {
        Buttons.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    public static VectorIcon closeIcon() {
        return AppIcons.close();
    }

    /** requireViewFactoryHolder: the holder of a node that an AndroidView made. */
    public static ViewFactoryHolder viewHolderOf(LayoutTreeNode node) {
        ViewFactoryHolder holder = node.interopViewFactoryHolder;
        if (holder == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return holder;
    }

    /** The last element, removed; null for a vector that is null or empty. */
    public static ModifierNode popOrNull(NodeVector vector) {
        return vector == null || vector.size == 0 ? null : (ModifierNode) vector.removeAt(vector.size - 1);
    }

    public static UiModifier padding(UiModifier modifier, float all) {
        return UiKit.padding(modifier, all);
    }

    /** CardDefaults.cardColors: the container colour stands for the card's colours. */
    public static long cardColors(long containerColor, Composer composer) {
        return containerColor;
    }
}
