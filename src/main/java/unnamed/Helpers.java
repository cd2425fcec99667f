package unnamed;

/**
 * Static helpers that the shrinker merged into one class.
 */
public abstract class Helpers {
    /**
     * Example: value 2, "A(value=", ")" gives "A(value=2)".
     */
    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
