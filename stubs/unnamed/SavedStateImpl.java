// Stand-in for AndroidX savedstate's SavedStateRegistryImpl under MultiTypeHolder's name: the one registry is SavedStateRegistryController.
package unnamed;

import java.util.LinkedHashMap;

public final class SavedStateImpl extends SavedStateRegistryController {
    /** The registry's own lock and provider map, under this file's names. */
    public final Object lock = components;
    public final LinkedHashMap providers = savedStateProviders;

    public SavedStateImpl(StateRegistryHost owner, RecreatorHook recreatorFactory) {
        super(owner, recreatorFactory);
    }

    public void attach() {
        performAttach();
    }

    /** AndroidX's unregisterSavedStateProvider: the provider under key no longer saves. */
    public void unregister(Object key) {
        providers.remove(key);
    }
}
