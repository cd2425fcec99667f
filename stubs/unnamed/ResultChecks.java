// Stand-in for Kotlin's throwOnFailure under the files' name ResultChecks (lx0.O).
package unnamed;

public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        lx0.O(result);
    }
}
