// Stand-in for AndroidX lifecycle's Lifecycle.State under its raw name m91 (the one state is LifecycleState).
package unnamed;

public interface m91 {
    m91 CREATED = LifecycleState.CREATED;

    int compareTo(m91 other);
}
