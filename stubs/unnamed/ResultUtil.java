// Stand-in for Kotlin's throwOnFailure under the files' name ResultUtil (lx0.O).
package unnamed;

public final class ResultUtil {
    public static void throwOnFailure(Object result) {
        lx0.O(result);
    }
}
