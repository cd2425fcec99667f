/*
 * Holds five ready-made icon contents, created once when the class loads, each a composable lambda
 * that draws one named vector icon tinted with the primary text colour.
 */
package unnamed;

import kotlin.Unit;

/** The media controls' button icons, white at 20: each its material icon and description. */
public final class ButtonContents {
    public static final ComposableContent cornerContent = icon("AutoMirrored.Filled.ArrowBack", "Back", Colors.primaryText);
    public static final ComposableContent rewindContent = icon("Filled.FastRewind", "Rewind", Colors.primaryText);
    public static final ComposableContent forwardContent = icon("Filled.FastForward", "Forward", Colors.primaryText);
    public static final ComposableContent leftContent = icon("Filled.Replay", "Replay", Colors.primaryText);
    public static final ComposableContent rightContent = icon("Filled.Stop", "Stop", Colors.primaryText);

    static ComposableContent icon(String name, String description, long tint) {
        // Each run builds a new VectorIcon from the name; the caller's changed value is dropped
        // and 0 is passed on instead.
        return (composer, changed) -> {
            IconView.show(new VectorIcon(name), description, SizeModifiers.size(EmptyModifier.INSTANCE, 20.0F), tint, (Composer) composer, 0, 0);
            return Unit.INSTANCE;
        };
    }
}
