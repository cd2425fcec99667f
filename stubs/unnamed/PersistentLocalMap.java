// Stand-in for Compose runtime's PersistentCompositionLocalMap under the name PersistentLocalMap; LocalMap implements it.
package unnamed;

public interface PersistentLocalMap extends LocalValueMap {
}
