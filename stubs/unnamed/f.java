// Stand-in for the shrunk error helpers of Kotlin (raw name f): l is error(), c a when without a matching branch.
package unnamed;

public final class f {
    public static void l(String message) {
        throw new IllegalStateException(message);
    }

    public static void c() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
