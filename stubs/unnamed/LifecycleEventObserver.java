// Stand-in for AndroidX lifecycle's LifecycleEventObserver.
package unnamed;

public interface LifecycleEventObserver extends ObserverEntry {
    void onStateChanged(LifecycleHost owner, LifecycleEvent event);
}
