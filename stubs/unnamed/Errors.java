// Stand-in for the library's error helpers: each throws.
package unnamed;

public final class Errors {
    public static void unexpectedState(Object state, String prefix) {
        throw new IllegalStateException(prefix + state);
    }
}
