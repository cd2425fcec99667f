package unnamed;

/**
 * The app's text and surface colours, as packed sRGB colour values (ARGB in the upper 32 bits).
 */
public final class Colors {
    /**
     * The lower 32 bits stay zero in every constant, which marks the sRGB colour space in this
     * packing.
     */
    public static final long primaryText = 0xFFFFFFFF_00000000L;
    public static final long secondaryText = 0xFFB0B0B0_00000000L;
    public static final long muted = 0xFF808080_00000000L;
    public static final long surface = 0xFF2A2A2A_00000000L;
    /** Black, and white: the player's backgrounds and the badges' text. */
    public static final long primaryColor = 0xFF000000_00000000L;
    public static final long secondaryColor = primaryText;
    /** The default fill type of a vector path (see FillTypes), under the name that FullscreenIconComposable gives it. */
    public static final int DEFAULT_COLOR = FillTypes.defaultType;

    /** The text of an unselected layout chip. */
    public static final long GRAY = 0xFF888888_00000000L;

    /**
     * The colour with its alpha replaced. Example: 0.3 on opaque white gives 0x4DFFFFFF.
     */
    public static long withAlpha(float alpha, long color) {
        // Alpha is taken in 0..1. Example: 0.3 × 255 = 76.5, which rounds to 77, that is 0x4D.
        long alphaBits = Math.round(alpha * 255.0F);
        // The mask keeps the RGB bytes and drops the old alpha before the new one goes above them.
        return ((color >>> 32 & 0xFFFFFFL) | alphaBits << 24) << 32;
    }
}
