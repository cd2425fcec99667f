// Stand-in for the library's shrunk error helper of a growing buffer.
package unnamed;

public final class ErrorUtil {
    public static void throwOverflow() {
        throw new IllegalStateException("Capacity overflow");
    }
}
