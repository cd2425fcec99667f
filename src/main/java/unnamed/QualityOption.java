package unnamed;

/**
 * A choice of the quality picker: its label, whether it is the automatic choice (which plays the
 * first source) and the index of the stream's source that it plays.
 */
public final class QualityOption {
    public final String label;
    public final boolean auto;
    public final int sourceIndex;

    /**
     * For Auto the index is 0, the first source; every other option holds its zero-based position
     * in the stream's sources.
     */
    public QualityOption(String label, boolean auto, int index) {
        this.label = label;
        this.auto = auto;
        this.sourceIndex = index;
    }
}
