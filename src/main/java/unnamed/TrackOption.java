package unnamed;

/**
 * A source as the player screen's badge reads it: its name is its URL. StreamSource is one.
 */
public abstract class TrackOption {
    public final String name;

    /**
     * Subclasses give the name once and it never changes.
     */
    protected TrackOption(String name) {
        this.name = name;
    }
}
