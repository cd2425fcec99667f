// Stand-in for Kotlin's AbstractMap under the name MapView.
package unnamed;

public abstract class MapView extends kotlin.collections.AbstractMap<Object, Object> {
}
