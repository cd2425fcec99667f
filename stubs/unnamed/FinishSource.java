// Stand-in for AndroidX lifecycle's LifecycleOwner as a DefaultLifecycleObserver's destroy callback names it (its owners are LifecycleHost).
package unnamed;

public interface FinishSource {
}
