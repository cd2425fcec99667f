// Stand-in for AndroidX lifecycle's DefaultLifecycleObserver: onActive is onResume, onFinished is onDestroy.
package unnamed;

public interface FinishListener {
    default void onActive(LifecycleHost owner) {
    }

    default void onFinished(LifecycleHost owner) {
    }
}
