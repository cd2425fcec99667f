// Stand-in for AndroidX lifecycle's Lifecycle.State (also m91): ordered, so a state is at least another.
package unnamed;

public enum LifecycleState implements m91 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    @Override
    public int compareTo(m91 other) {
        return compareTo((LifecycleState) other);
    }
}
