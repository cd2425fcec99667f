// Stand-in for Compose's padding modifier and the material GridView icon.
package unnamed;

public final class UiKit {
    public static UiModifier padding(UiModifier modifier, float all) {
        return modifier.then("padding", all);
    }

    public static VectorIcon gridIcon() {
        return new VectorIcon("Filled.GridView");
    }
}
