// Stand-in for AndroidX navigationevent's NavigationEventDispatcher (the app dispatches back through BackPressedDispatcher).
package unnamed;

public final class NavigationDispatcher {
}
