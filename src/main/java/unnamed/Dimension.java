package unnamed;

/**
 * Declaration order fixes the ordinals, Width 0 and Height 1.
 */
public enum Dimension {
    Width,
    Height;

    private Dimension() {
    }
}
