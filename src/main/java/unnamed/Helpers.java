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

    /**
     * Remembers a node's composite key hash and sets it on the current node.
     */
    public static void recordCompositeKeyHash(int hash, Composer composer, int value, NodeSetter setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /** Example: "A(x=", 1, ", y=", 2, ")" gives "A(x=1, y=2)". */
    public static String join(String first, int second, String third, int fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    public static boolean equal(Object first, Object second) {
        return ObjectUtils.equal(first, second);
    }
}
