package unnamed;

/** The app's colours (Palette) under the name that MediaControlsContent gives them. */
public final class ThemePalette extends Palette {
}
