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
}
