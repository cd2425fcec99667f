// Stand-in for the shrinker's outlined hash step of Kotlin data classes under the name FormatUtils.
package unnamed;

public final class FormatUtils {
    /** (hash + the long's hash) * multiplier, as a data class adds a long field. */
    public static int mixHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
