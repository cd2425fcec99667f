/*
 * Holds a semaphore's spin-cycle and segment-size settings, read once at class load from the named
 * kotlinx.coroutines system properties through SystemProps.intProperty. It also holds four kind-5
 * StringSplitter markers named PERMIT, TAKEN, BROKEN and CANCELLED.
 */
package unnamed;

public abstract class SemaphoreConstants {

    public static final int MAX_SPIN_CYCLES = SystemProps.intProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final StringSplitter PERMIT = new StringSplitter("PERMIT", (byte) 5);
    public static final StringSplitter TAKEN = new StringSplitter("TAKEN", (byte) 5);
    public static final StringSplitter BROKEN = new StringSplitter("BROKEN", (byte) 5);
    public static final StringSplitter CANCELLED = new StringSplitter("CANCELLED", (byte) 5);
    public static final int SEGMENT_SIZE = SystemProps.intProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");

}
