// Stand-in for Compose runtime's CompositionLocal: a key whose value the host provides.
package unnamed;

public final class CompositionLocal implements LocalKey {
    public final String name;
    /** Gives the value where none is provided, or null when one must be. */
    public final kotlin.jvm.functions.Function0<Object> defaultValue;

    public CompositionLocal(String name) {
        this(name, null);
    }

    public CompositionLocal(String name, kotlin.jvm.functions.Function0<Object> defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The value that CompositionLocalProvider gives this local. */
    public ProviderType provides(Object value) {
        return new ProviderType(this, value);
    }
}
