// Stand-in for AndroidX lifecycle's Lifecycle.Event under its raw name l91 (a is its target state; the one event is LifecycleEvent).
package unnamed;

public interface l91 {
    m91 a();
}
