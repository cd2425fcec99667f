// Stand-in for the library's error helpers: each throws.
package unnamed;

public class Errors {
    public static void unexpectedState(Object state, String prefix) {
        throw new IllegalStateException(prefix + state);
    }

    /** Kotlin's error(). */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        fail(message);
    }

    public static void concurrentModification() {
        throw new java.util.ConcurrentModificationException();
    }

    /** Kotlin's exhaustive when that matched no branch. */
    public static void noMatchingBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
