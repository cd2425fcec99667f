// Stand-in for the shrunk error helpers of Kotlin (raw name f).
package unnamed;

public final class f {
    public static void l(String message) {
        throw new IllegalStateException(message);
    }
}
