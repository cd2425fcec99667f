// Stand-in for AndroidX activity's ComponentActivity, joined to a plain Activity: its lifecycle, saved state registry and back dispatcher.
package unnamed;

import android.app.Activity;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class ComponentActivityHost extends NoOpActivityCallbacks implements StateRegistryHost {
    public final oz0 registry = new oz0(this);
    public final SavedStateImpl savedState;
    /** The saved state controller (kind 16), which restores and saves, and its registry (kind 15), which providers and readers use. */
    public final MultiTypeHolder savedStateController;
    public final MultiTypeHolder savedStateRegistry;
    public final BackPressedDispatcher backDispatcher;
    public final BackDispatcherHolder backDispatchers;

    /**
     * For the activity's onCreate: the process lifecycle (and EmojiCompat's delayed load, once a
     * process), then this activity's host. backFallback runs when no back handler takes a press.
     */
    public static ComponentActivityHost install(Activity activity, Runnable backFallback) {
        ProcessLifecycleTracker process = ProcessLifecycleTracker.get();
        if (process.attach(activity)) {
            new EmojiCompatInitializer().create(process.registry);
        }
        return new ComponentActivityHost(activity, backFallback);
    }

    /** The activity's own callbacks drive this lifecycle; the registry attaches while it is new. */
    public ComponentActivityHost(Activity activity, Runnable backFallback) {
        // AndroidX's hook adds the Recreator, which reads the restored state through the saved state registry (MultiTypeHolder).
        savedState = new SavedStateImpl(this, () -> { });
        savedStateController = new MultiTypeHolder(savedState);
        savedStateRegistry = (MultiTypeHolder) savedStateController.secondary;
        savedState.performAttach();
        backDispatcher = new BackPressedDispatcher(backFallback);
        backDispatchers = new BackDispatcherHolder(null, backDispatcher);
        activity.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public oz0 lifecycle() {
        return registry;
    }

    /**
     * The host is installed in onCreate, after the pre-create callback went out, so the state is
     * restored here, still before the lifecycle leaves INITIALIZED.
     */
    @Override
    public void onActivityPostCreated(Activity activity, android.os.Bundle savedInstanceState) {
        savedStateController.restoreState(savedInstanceState);
        registry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, android.os.Bundle outState) {
        savedStateController.saveState(outState);
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        registry.handleLifecycleEvent(LifecycleEvent.ON_START);
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    public void onActivityPrePaused(Activity activity) {
        registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
    }

    @Override
    public void onActivityPreStopped(Activity activity) {
        registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
    }

    @Override
    public void onActivityPreDestroyed(Activity activity) {
        registry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
    }
}
