// Stand-in for Compose runtime's read of a local from a PersistentCompositionLocalMap under the name LocalReads.
package unnamed;

public final class LocalReads {
    public static Object read(PersistentLocalMap map, LocalKey key) {
        // A local with no provided value throws here, unlike Compose, whose read falls back to the
        // local's default.
        return ((LocalMap) map).get((CompositionLocal) key);
    }
}
