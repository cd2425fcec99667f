// Stand-in for Kotlin's result check under another name: check is throwOnFailure (lx0.O).
package unnamed;

public final class ResultUtils {
    public static void check(Object result) {
        lx0.O(result);
    }
}
