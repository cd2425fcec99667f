// Stand-in for AndroidX lifecycle observers kept as lambdas, one body a kind (2: the saved state registry's saving window).
package unnamed;

public final class LifecycleCallback implements LifecycleEventObserver {
    public final Object target;
    public final byte kind;

    public LifecycleCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleHost owner, LifecycleEvent event) {
        switch (kind) {
            case 2: {
                // Saving is allowed from ON_START until ON_STOP.
                SavedStateRegistryController registry = (SavedStateRegistryController) target;
                if (event == LifecycleEvent.ON_START) {
                    registry.enabled = true;
                } else if (event == LifecycleEvent.ON_STOP) {
                    registry.enabled = false;
                }
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
