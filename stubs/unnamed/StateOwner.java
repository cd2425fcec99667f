// Stand-in for AndroidX's LifecycleOwner as the saved state registry's owner (its owners are StateRegistryHost).
package unnamed;

public interface StateOwner {
    oz0 getLifecycle();
}
