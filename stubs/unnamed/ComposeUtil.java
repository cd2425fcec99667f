// Stand-in for Compose's RectangleShape and materializeModifier, with the settings header's icon-button content (the close icon, ComposeActionDispatcher's opcode 16).
package unnamed;

public final class ComposeUtil {
    public static final Shape rectangleShape = new Shape("Rectangle", 0.0F);

    public static final IconContent headerIconContent = new ComposeActionDispatcher((byte) 16);

    /** No element here is composed, so the chain stands as given. */
    public static UiModifier materializeModifier(Composer composer, UiModifier modifier) {
        return modifier;
    }
}
