// Stand-in for Compose foundation's size modifiers under the name SizeModifiers (fillMaxSize, fillMaxWidth, width, height, size).
package unnamed;

/**
 * width and height build on EmptyModifier, not on a given Modifier as Compose's extensions do.
 */
public final class SizeModifiers {
    public static final FillModifier fillMaxSize = new FillModifier("fillMaxSize", 1.0F);

    public static final FillModifier fill = fillMaxSize;

    public static ModifierChain size(UiModifier modifier, float size) {
        return (ModifierChain) modifier.then("size", size);
    }

    public static UiModifier fillMaxSize(Modifier modifier) {
        return (UiModifier) modifier.d(fillMaxSize);
    }

    public static UiModifier fillMaxWidth(Modifier modifier) {
        return (UiModifier) modifier.d(Sizing.fillMaxWidth);
    }

    public static UiModifier width(float width) {
        return Sizing.width(width);
    }

    public static UiModifier height(float height) {
        return Sizing.height(height);
    }
}
