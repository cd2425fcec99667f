// Stand-in for AndroidX lifecycle's Lifecycle.State: ordered, so a state is at least another.
package unnamed;

public enum LifecycleState {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
