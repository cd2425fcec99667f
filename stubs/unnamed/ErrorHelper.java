// Stand-in for Kotlin's shrunk error helpers under the name ErrorHelper.
package unnamed;

public final class ErrorHelper {
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
