// Stand-in for AndroidX lifecycle's Lifecycle.Event: each event leads to a target state.
package unnamed;

public enum LifecycleEvent {
    ON_CREATE(LifecycleState.CREATED), ON_START(LifecycleState.STARTED), ON_RESUME(LifecycleState.RESUMED),
    ON_PAUSE(LifecycleState.STARTED), ON_STOP(LifecycleState.CREATED), ON_DESTROY(LifecycleState.DESTROYED);

    public final LifecycleState target;

    LifecycleEvent(LifecycleState target) {
        this.target = target;
    }

    public LifecycleState getTargetState() {
        return target;
    }

    /** The event that moves an observer one state up from state. */
    public static LifecycleEvent upFrom(LifecycleState state) {
        // RESUMED and DESTROYED give ON_RESUME here; AndroidX returns null for both.
        return state == LifecycleState.INITIALIZED ? ON_CREATE : state == LifecycleState.CREATED ? ON_START : ON_RESUME;
    }

    /** The event that moves an observer one state down from state. */
    public static LifecycleEvent downFrom(LifecycleState state) {
        return state == LifecycleState.RESUMED ? ON_PAUSE : state == LifecycleState.STARTED ? ON_STOP : ON_DESTROY;
    }
}
