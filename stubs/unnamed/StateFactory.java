// Stand-in for Compose runtime's state constructors.
package unnamed;

public final class StateFactory {
    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }

    public static MutableState mutableOf(Object value) {
        return mutableStateOf(value);
    }
}
