// Stand-in for the shrinker's outlined hash step of Kotlin data classes under the name FormatUtils.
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
}
