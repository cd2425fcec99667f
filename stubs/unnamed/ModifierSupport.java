// Stand-in for Compose's RectangleShape and materializeModifier under the name ModifierSupport (see ComposeUtil).
package unnamed;

public final class ModifierSupport {
    public static final OutlineShape rectangleShape = ComposeUtil.rectangleShape;

    public static ModifierChain materialize(Composer composer, ModifierChain modifier) {
        return (ModifierChain) ComposeUtil.materializeModifier(composer, modifier);
    }
}
