// Stand-in for AndroidX savedstate's SavedStateRegistryOwner: a lifecycle owner that holds a saved state registry.
package unnamed;

public interface StateRegistryHost extends LifecycleHost, StateOwner {
    @Override
    default oz0 getLifecycle() {
        return lifecycle();
    }
}
