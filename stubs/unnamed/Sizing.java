// Stand-in for Compose foundation's size modifiers (fillMaxWidth, width, height).
package unnamed;

public final class Sizing {
    public static final FillModifier fillMaxWidth = new FillModifier("fillMaxWidth", 1.0F);

    public static UiModifier width(float width) {
        return EmptyModifier.INSTANCE.then("width", width);
    }

    public static UiModifier height(float height) {
        return EmptyModifier.INSTANCE.then("height", height);
    }
}
