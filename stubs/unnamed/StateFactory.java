// Stand-in for Compose runtime's state constructors.
package unnamed;

public final class StateFactory {
    public static SnapshotValue mutableOf(Object value) {
        return new MutableState(value);
    }

    /** mutableOf under another name. */
    public static MutableState mutableStateOf(Object value) {
        return (MutableState) mutableOf(value);
    }
}
