package unnamed;

/**
 * The view mode (ViewMode, which implements this) under the name the player screen gives it.
 */
public interface ListStyle {
    /**
     * LIST is the same object as ViewMode.LIST, so == agrees under either name.
     */
    ListStyle LIST = ViewMode.LIST;

    int ordinal();
}
