/*
 * Activity callbacks that keep a shared ProcessLifecycleTracker's started and resumed counts up to
 * date and send process-level lifecycle events from them. Before each activity is created, they
 * register a ResumedStartedCallbacks that handles the post-start and post-resume side. On pause
 * and stop they decrement the counts. Once no activity is resumed, the pause is handed to the
 * tracker's delayed task after 700 ms. ON_STOP goes out only after that pause has been dispatched.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

public final class LifecycleDispatcherCallbacks extends NoOpActivityCallbacks {
    final ProcessLifecycleTracker dispatcher;

    public LifecycleDispatcherCallbacks(ProcessLifecycleTracker dispatcher){
        this.dispatcher = dispatcher;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle b) {
        // getClass() serves only as a null check on the activity.
        activity.getClass();
        // Below Android Q, the report fragment found by its tag is given the tracker's listener;
        // the fragment must already be attached, since the null check and the cast fail otherwise.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            int version = LifecycleReportFragment.VERSION;
            Fragment frag = activity.getFragmentManager().findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            frag.getClass();
            LifecycleReportFragment reportFragment = (LifecycleReportFragment)frag;
            reportFragment.listener = this.dispatcher.reportListener;
        }

    }

    @Override
    public void onActivityPaused(Activity activity) {
        activity.getClass();
        ProcessLifecycleTracker tracker = this.dispatcher;
        // The count is decremented before the test, so only the step from one resumed activity to
        // none schedules the pause; going from 2 to 1 schedules nothing.
        if (--tracker.resumedCount == 0) {
            Handler handler = tracker.handler;
            handler.getClass();
            // The pause is not reported here: tracker.delayedPause runs 700 ms later on the
            // tracker's handler.
            handler.postDelayed(tracker.delayedPause, 700L);
        }

    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle b) {
        activity.getClass();
        // Registering before creation gives ResumedStartedCallbacks this activity's post-started
        // and post-resumed events, which drive the started count and onResumed.
        ActivityLifecycleRegistrar.registerCallbacks(activity, new ResumedStartedCallbacks(dispatcher));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activity.getClass();
        ProcessLifecycleTracker tracker = this.dispatcher;
        // ON_STOP is sent only when the last started activity stops after the pause was
        // dispatched; setting dispatchedStop lets the next first start send ON_START.
        if (--tracker.startedCount == 0 && tracker.dispatchedPause) {
            tracker.registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
            tracker.dispatchedStop = true;
        }

    }
}
