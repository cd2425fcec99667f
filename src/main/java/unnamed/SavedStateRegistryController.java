/*
 * Links a saved-state registry to its owner's lifecycle: performAttach hooks up the recreator and
 * a lifecycle observer once, and only while the owner is still INITIALIZED. The provider map keeps
 * insertion order, and enabled starts as true.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public class SavedStateRegistryController {
    public final StateRegistryHost owner;
    public final RecreatorHook recreatorFactory;
    public boolean attached;
    public Bundle restoredState;
    public boolean isRestored;
    public final TaggedHolder components;
    public final LinkedHashMap savedStateProviders;
    public boolean enabled;

    public SavedStateRegistryController(StateRegistryHost owner, RecreatorHook recreatorFactory) {
        this.owner = owner;
        this.recreatorFactory = recreatorFactory;
        this.components = new TaggedHolder((byte) 26);
        this.savedStateProviders = new LinkedHashMap<>();
        this.enabled = true;
    }

    public final void performAttach() {
        LifecycleHost host = this.owner;
        // A state other than INITIALIZED is reported through Failures.illegalState before the
        // attached flag is even checked.
        if (host.lifecycle().getCurrentState() != LifecycleState.INITIALIZED) {
            Failures.illegalState("Restarter must be created only during owner's initialization stage");
        } else {
            if (!this.attached) {
                // The recreator attaches before the observer is added, and attached is set last,
                // so a second call is reported through Failures.illegalState instead of adding
                // another observer.
                this.recreatorFactory.attach();
                host.lifecycle().addObserver(new LifecycleCallback(this, (byte) 2));
                this.attached = true;
            } else {
                Failures.illegalState("SavedStateRegistry was already attached.");
            }
        }
    }
}
