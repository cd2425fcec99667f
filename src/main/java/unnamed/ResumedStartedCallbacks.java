/*
 * Per-activity callbacks that report post-resume to the shared tracker and count started
 * activities. When the first activity starts after a stop was dispatched, they send ON_START.
 */
package unnamed;

import android.app.Activity;

public final class ResumedStartedCallbacks extends NoOpActivityCallbacks {
    final ProcessLifecycleTracker dispatcher;

    public ResumedStartedCallbacks(ProcessLifecycleTracker dispatcher){
        this.dispatcher = dispatcher;
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        activity.getClass();
        dispatcher.onResumed();
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        activity.getClass();
        ProcessLifecycleTracker tracker = this.dispatcher;
        ++tracker.startedCount;
        // Only the step from 0 to 1 started activities after a dispatched stop sends ON_START;
        // clearing dispatchedStop prevents a repeat until another stop is dispatched.
        if (tracker.startedCount == 1 && tracker.dispatchedStop) {
            tracker.registry.handleLifecycleEvent(LifecycleEvent.ON_START);
            tracker.dispatchedStop = false;
        }
    }
}
