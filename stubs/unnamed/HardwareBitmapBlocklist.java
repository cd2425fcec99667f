// Stand-in for Coil's HardwareBitmapBlocklist: devices whose hardware bitmaps break (none is listed here).
package unnamed;

public final class HardwareBitmapBlocklist {
    /**
     * Fixed false here; Coil's depends on the device model.
     */
    public static final boolean IS_BLOCKED = false;
}
