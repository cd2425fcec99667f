// Stand-in for AndroidX lifecycle's LifecycleEventObserver under its raw name s91 (g is onStateChanged).
package unnamed;

public interface s91 extends ObserverEntry {
    void g(u91 owner, l91 event);
}
