// Stand-in for Compose runtime's CompositionLocal: a key whose value the host provides.
package unnamed;

public final class CompositionLocal implements LocalKey {
    public final String name;

    public CompositionLocal(String name) {
        this.name = name;
    }
}
