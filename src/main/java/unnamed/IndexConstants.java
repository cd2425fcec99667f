/*
 * Holds a zero index constant and creates a ValueBuffer during class initialization.
 */
package unnamed;

public abstract class IndexConstants {
    public static final int NO_INDEX;

    static {
        NO_INDEX = 0;
        new ValueBuffer(0);
    }
}
