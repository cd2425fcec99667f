// Stand-in for Compose runtime's CompositionLocal under the name LocalKey; CompositionLocal implements it.
package unnamed;

public interface LocalKey {
}
