// Stand-in for Compose's precondition helper: a violation throws.
package unnamed;

public abstract class InlineClassHelper {
    public static void throwIllegalArgumentException(String message) {
        throw new IllegalArgumentException(message);
    }
}
