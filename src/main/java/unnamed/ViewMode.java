package unnamed;

/**
 * How the stream list is shown by default: a list, or a grid of three columns.
 */
public enum ViewMode {
    LIST,
    GRID
}
