// Stand-in for AndroidX lifecycle's LifecycleOwner: the owner of a lifecycle (also u91 and FinishSource).
package unnamed;

public interface LifecycleHost extends u91, FinishSource {
    oz0 lifecycle();

    @Override
    default oz0 g() {
        return lifecycle();
    }
}
