// Stand-in for AndroidX lifecycle's LifecycleOwner: the owner of a lifecycle.
package unnamed;

public interface LifecycleHost {
    oz0 lifecycle();
}
