// Stand-in for Compose runtime's SaveableStateRegistry.
package unnamed;

public interface SaveableStateRegistry {
}
