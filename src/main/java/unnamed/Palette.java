package unnamed;

/**
 * The app's accent and link colours, as packed sRGB colour values (ARGB in the upper 32 bits).
 */
public class Palette {
    /**
     * Each value is an ARGB colour in the upper 32 bits with zero below, so a leading FF means
     * fully opaque.
     */
    public static final long accent = 0xFFE53935_00000000L;
    public static final long link = 0xFF64B5F6_00000000L;
    /** The player screen's background, and the quality and format badges behind their text. */
    public static final long screenBackground = 0xFF121212_00000000L;
    public static final long badgeBackground = 0xFFFFC107_00000000L;
    public static final long formatBackground = 0xFF37474F_00000000L;
    /** The icons' tints: the player's, the top bar's, the fullscreen icon's and the close icon's (also the search hint's text). */
    public static final long playerTint = Colors.primaryText;
    public static final long menuTint = Colors.primaryText;
    public static final long TINT_DEFAULT = Colors.primaryText;
    public static final long closeTint = Colors.secondaryText;
    /** The exit button's tint. */
    public static final long exitTint = accent;
    /** The fill that a vector icon's paths are built with (the tint replaces it). */
    public static final long iconFill = Colors.primaryColor;
    /**
     * BLACK and iconFill are the same value, Colors.primaryColor.
     */
    public static final long BLACK = Colors.primaryColor;

    /** A card's colour, and the text of the selected layout chip. */
    public static final long CARD = Colors.surface;
    /**
     * SELECTED is the primary text colour, the same value as playerTint.
     */
    public static final long SELECTED = Colors.primaryText;
}
