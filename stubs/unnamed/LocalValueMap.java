// Stand-in for Compose runtime's CompositionLocalMap under the name LocalValueMap; LocalMap implements it.
package unnamed;

public interface LocalValueMap extends LocalValues {
}
