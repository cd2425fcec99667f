// Stand-in for Compose's RectangleShape and materializeModifier, with the settings header's icon-button content (a close icon).
package unnamed;

import kotlin.Unit;

public final class ComposeUtil {
    public static final Shape rectangleShape = new Shape("Rectangle", 0.0F);

    public static final IconContent headerIconContent = (composer, changed) -> {
        IconView.show(new VectorIcon("Filled.Close"), "Tutup", null, Colors.primaryText, (Composer) composer, 48, 4);
        return Unit.INSTANCE;
    };

    /** No element here is composed, so the chain stands as given. */
    public static UiModifier materializeModifier(Composer composer, UiModifier modifier) {
        return modifier;
    }
}
