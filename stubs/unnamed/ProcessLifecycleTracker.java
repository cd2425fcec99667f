// Stand-in for AndroidX lifecycle's ProcessLifecycleOwner: one lifecycle for the whole process, counted from activity callbacks.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public final class ProcessLifecycleTracker implements LifecycleHost {
    private static ProcessLifecycleTracker process;

    public int startedCount;
    public int resumedCount;
    public boolean dispatchedPause = true;
    public boolean dispatchedStop = true;
    public Handler handler;
    public final oz0 registry = new oz0(this);
    public final Application.ActivityLifecycleCallbacks reportListener = new ResumedStartedCallbacks(this);
    public final Runnable delayedPause = () -> {
        if (resumedCount == 0) {
            dispatchedPause = true;
            registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        }
        if (startedCount == 0 && dispatchedPause) {
            registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
            dispatchedStop = true;
        }
    };

    /** The process's tracker. */
    public static synchronized ProcessLifecycleTracker get() {
        if (process == null) {
            process = new ProcessLifecycleTracker();
        }
        return process;
    }

    @Override
    public oz0 lifecycle() {
        return registry;
    }

    /**
     * Called from the first activity's onCreate: creates the lifecycle and counts every activity
     * of the application from then on. That activity was pre-created before the callbacks were
     * registered, so it gets its own counting callbacks here. True on the first call only.
     */
    public boolean attach(Activity activity) {
        if (handler != null) {
            return false;
        }
        handler = new Handler(Looper.getMainLooper());
        registry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
        LifecycleDispatcherCallbacks callbacks = new LifecycleDispatcherCallbacks(this);
        activity.getApplication().registerActivityLifecycleCallbacks(callbacks);
        callbacks.onActivityPreCreated(activity, null);
        return true;
    }

    /** The first resumed activity sends ON_RESUME, or cancels a pause still waiting to go out. */
    public void onResumed() {
        if (++resumedCount == 1) {
            if (dispatchedPause) {
                registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                dispatchedPause = false;
            } else {
                handler.removeCallbacks(delayedPause);
            }
        }
    }
}
