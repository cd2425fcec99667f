package unnamed;

/** The app's colours (Palette) under the name that ComposeActionDispatcher gives them. */
public final class AccentPalette extends Palette {
}
