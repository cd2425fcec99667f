package unnamed;

/**
 * Declaration order fixes the ordinals, Width 0 and Height 1.
 */
public enum Dimension {
    Width,
    Height;

    /** The marker that a job's sealed exception holder keeps. */
    public static final StringSplitter SEALED = new StringSplitter("SEALED", (byte) 5);

    private Dimension() {
    }

    /** Coil's check for a hardware bitmap config (API 26 and above). */
    public static boolean isHardware(android.graphics.Bitmap.Config config) {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O && config == android.graphics.Bitmap.Config.HARDWARE;
    }

    public static int allocationByteCount(android.graphics.Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }

    /** allocationByteCount under another name. */
    public static int of(android.graphics.Bitmap bitmap) {
        return allocationByteCount(bitmap);
    }

    public static void logWarning(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
