package unnamed;

/**
 * How the stream list is shown by default: a list, or a grid of three columns. The player screen
 * names it ListStyle.
 */
public enum ViewMode implements ListStyle {
    /**
     * Code that takes a ListStyle gets one of these two values.
     */
    LIST,
    GRID
}
