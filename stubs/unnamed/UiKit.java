// Stand-in for Compose's padding modifiers and the material GridView icon.
package unnamed;

public final class UiKit {
    public static UiModifier padding(UiModifier modifier, float all) {
        return modifier.then("padding", all);
    }

    public static UiModifier padding(UiModifier modifier, float horizontal, float vertical) {
        return modifier.then("padding", horizontal, vertical);
    }

    /**
     * Unlike Compose's Filled.GridView, this icon carries no paths.
     */
    public static VectorIcon gridIcon() {
        return new VectorIcon("Filled.GridView");
    }
}
