// Stand-in for Compose runtime's updateChangedFlags under the name Bits: a restart passes on its changed flags with "different" read as "same".
package unnamed;

public final class Bits {
    /** Bit 1 of each 3-bit parameter group (bit 0 is the force flag). */
    private static final int LOW = 0x12492492;
    private static final int HIGH = LOW << 1;
    private static final int OTHERS = ~(LOW | HIGH);

    public static int normalize(int flags) {
        int low = flags & LOW;
        int high = flags & HIGH;
        return flags & OTHERS | (low | high >> 1) | (low << 1 & high);
    }
}
