// Stand-in for Kotlin's Pair as AndroidX's bundleOf takes it: a key and its value.
package unnamed;

public final class KeyValuePair {
    public final String key;
    public final Object value;

    public KeyValuePair(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
