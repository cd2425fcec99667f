// Stand-in for Compose runtime's CompositionLocal: a key whose value the host provides.
package unnamed;

public final class CompositionLocal {
    public final String name;

    public CompositionLocal(String name) {
        this.name = name;
    }

    /** The value that CompositionLocalProvider gives this local. */
    public ProviderType provides(Object value) {
        return new ProviderType(this, value);
    }
}
