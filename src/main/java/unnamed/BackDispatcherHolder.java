/*
 * Holds up to two back-handling dispatchers and rejects construction when both are missing.
 */
package unnamed;

public final class BackDispatcherHolder {
    public final NavigationDispatcher navigationDispatcher;
    public final BackPressedDispatcher backPressedDispatcher;

    public BackDispatcherHolder(NavigationDispatcher navigationDispatcher, BackPressedDispatcher backPressedDispatcher) {
        this.navigationDispatcher = navigationDispatcher;
        this.backPressedDispatcher = backPressedDispatcher;
        // A single non-null dispatcher is enough. When both are null, Errors.fail is called and
        // construction never completes normally.
        if (navigationDispatcher != null || backPressedDispatcher != null) {
            return;
        }
        Errors.fail("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
        throw null;
    }
}
