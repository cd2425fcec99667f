/*
 * Robolectric tests that drive real activities through ActivityController and check five lifecycle
 * pieces: the process lifecycle tracker, the saved-state registry controller, the back dispatcher,
 * the legacy window-bar controller and the single-subscription manager. HostActivity builds a
 * ComponentActivityHost in onCreate and sends every back press to that host's dispatcher. The
 * lifecycle and back-press tests use this host. The process test calls idle to move the paused
 * main looper's clock forward, so that delayed lifecycle messages run at chosen moments.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LifecyclePiecesTest {

    /** What MainActivity does: the host from onCreate, back presses through its dispatcher. */
    public static class HostActivity extends Activity {
        /**
         * Set in onCreate, so it is null until the controller's create() has run; every test reads
         * it only after that.
         */
        ComponentActivityHost host;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // finish is the fallback the dispatcher runs when no enabled callback is left, as the
            // back-press test shows.
            host = new ComponentActivityHost(this, this::finish);
        }

        @Override
        public void onBackPressed() {
            // Overrides the platform default, which would finish at once, so each press goes
            // through the dispatcher's callbacks first.
            host.backDispatcher.onBackPressed();
        }
    }

    private static void idle(long ms) {
        // Messages posted with a delay run only once the looper is idled past their due time, so
        // the lifecycle timing is checked by exact milliseconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void processLifecycleCountsStartsAndResumesOfEveryActivity() {
        ProcessLifecycleTracker process = new ProcessLifecycleTracker();
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).create();
        // Attached to an activity that has already been created; the state reads CREATED right
        // after.
        process.attach(first.get());
        assertEquals(LifecycleState.CREATED, process.lifecycle().getCurrentState());
        first.start().resume();
        assertEquals(LifecycleState.RESUMED, process.lifecycle().getCurrentState());

        // The second activity is counted through its own pre-create callback.
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).create().start().resume();
        first.pause().stop();
        // This is well past the 700 ms delay, yet the state stays RESUMED because the second
        // activity is still resumed.
        idle(1000);
        assertEquals(LifecycleState.RESUMED, process.lifecycle().getCurrentState());

        // A resume within 700 ms of the last pause cancels that pause. The last stop waits for the
        // delayed pause; both go out 700 ms after the last pause.
        second.pause();
        idle(500);
        second.resume();
        idle(100);
        second.pause().stop();
        // The first pause was cancelled by the resume 500 ms later, so timing restarts at the last
        // pause: after 699 ms nothing has gone out, and one more millisecond drops the state to
        // CREATED.
        idle(699);
        assertEquals(LifecycleState.RESUMED, process.lifecycle().getCurrentState());
        idle(1);
        assertEquals(LifecycleState.CREATED, process.lifecycle().getCurrentState());
        // A start alone brings the state back only to STARTED, not to RESUMED.
        second.start();
        assertEquals(LifecycleState.STARTED, process.lifecycle().getCurrentState());
    }

    @Test
    public void savedStateRegistryAttachesOnceWhileNewAndSavesOnlyWhileStarted() {
        ActivityController<HostActivity> activity = Robolectric.buildActivity(HostActivity.class).create();
        SavedStateRegistryController savedState = activity.get().host.savedState;
        // performAttach already ran during onCreate.
        assertTrue(savedState.attached);
        activity.start();
        // enabled follows the started state: start sets it, stop clears it and restart sets it
        // again.
        assertTrue(savedState.enabled);
        activity.stop();
        assertFalse(savedState.enabled);
        activity.restart();
        assertTrue(savedState.enabled);

        // The host is past its initialization stage at this point, so a second controller on it
        // cannot attach.
        IllegalStateException late = assertThrows(IllegalStateException.class,
                () -> new SavedStateRegistryController(activity.get().host, () -> { }).performAttach());
        assertEquals("Restarter must be created only during owner's initialization stage", late.getMessage());

        oz0 lifecycle = new oz0();
        // An array is used because a Java lambda can capture only effectively final locals.
        int[] hooks = {0};
        SavedStateRegistryController fresh = new SavedStateRegistryController(() -> lifecycle, () -> hooks[0]++);
        fresh.performAttach();
        IllegalStateException again = assertThrows(IllegalStateException.class, fresh::performAttach);
        assertEquals("SavedStateRegistry was already attached.", again.getMessage());
        // The failed second attach did not run the hook again.
        assertEquals(1, hooks[0]);
    }

    @Test
    public void backPressGoesToTheNewestEnabledHandlerElseFinishes() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).create().start().resume().get();
        List<String> handled = new ArrayList<>();
        BackPressedCallback older = new BackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handled.add("older");
            }
        };
        BackPressedCallback newer = new BackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handled.add("newer");
            }
        };
        activity.host.backDispatcher.addCallback(older);
        // The callback added last is asked first.
        activity.host.backDispatcher.addCallback(newer);

        activity.onBackPressed();
        // A disabled callback is skipped, so the next press falls through to the older one.
        newer.enabled = false;
        activity.onBackPressed();
        assertEquals(List.of("newer", "older"), handled);
        assertFalse(activity.isFinishing());
        older.enabled = false;
        activity.onBackPressed();
        // With every callback disabled, the this::finish fallback runs.
        assertTrue(activity.isFinishing());

        // At least one of the holder's two arguments must be non-null.
        assertThrows(IllegalArgumentException.class, () -> new BackDispatcherHolder(null, null));
    }

    @Test
    public void lightStatusBarsChangeTheStatusBarAlone() {
        Window window = Robolectric.buildActivity(Activity.class).create().get().getWindow();
        // Both translucent flags are set first so the test can show that only the status flag is
        // cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        View decor = window.getDecorView();
        LegacyWindowBarsController controller = new LegacyWindowBarsController(window);
        controller.setLightStatusBars(true);
        int flags = window.getAttributes().flags;
        assertEquals(0, flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        assertNotEquals(0, flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        assertNotEquals(0, flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, decor.getSystemUiVisibility()
                & (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR));
        controller.setLightStatusBars(false);
        assertEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Test
    public void singleSubscriptionManagerKeepsOneKeyUntilReset() {
        // The observer list is static and shared with other tests, so the test records a baseline
        // count.
        int observers = SnapshotRegistry.observers.size();
        SingleSubscriptionManager manager = new SingleSubscriptionManager();
        // Construction adds exactly one observer, and dispose removes it again.
        assertEquals(observers + 1, SnapshotRegistry.observers.size());
        SubscriptionKey key = new SubscriptionKey() { };
        SubscriptionKey other = new SubscriptionKey() { };

        FloatConsumer handle = manager.subscribe(key);
        // Asking again with the same key returns the same handle.
        assertSame(handle, manager.subscribe(key));
        IllegalStateException second = assertThrows(IllegalStateException.class, () -> manager.subscribe(other));
        assertEquals("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions", second.getMessage());

        manager.reset(null);
        // After reset(null) a different key is accepted and gets back the same handle.
        assertSame(handle, manager.subscribe(other));
        manager.dispose();
        assertEquals(observers, SnapshotRegistry.observers.size());
    }
}
