// Stand-in for the shrinker's outlined string concatenation and Compose's key-hash update under the name FormatUtils.
package unnamed;

public final class FormatUtils {
    public static String concat(String first, int second, String third, int fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    public static void updateKeyHash(int hash, Composer composer, int value, NodeSetter setter) {
        Helpers.recordCompositeKeyHash(hash, composer, value, setter);
    }
}
