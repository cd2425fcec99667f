// Stand-in for the shrinker's outlined helpers under the name FormatUtils: data classes' hash steps, string concatenation, and Compose's key-hash update.
package unnamed;

public class FormatUtils {
    /** (hash + the long's hash) * multiplier, as a data class adds a long field. */
    public static int mixHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** (hash + the string's hash) * multiplier, as a data class adds a string field. */
    public static int combine(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String concat(String first, int second, String third, int fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    public static void updateKeyHash(int hash, Composer composer, int value, NodeSetter setter) {
        Helpers.recordCompositeKeyHash(hash, composer, value, setter);
    }
}
