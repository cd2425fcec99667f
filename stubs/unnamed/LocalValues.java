// Stand-in for Compose runtime's CompositionLocalMap under the name LocalValues; LocalMap implements it.
package unnamed;

public interface LocalValues {
}
