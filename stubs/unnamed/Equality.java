// Stand-in for Kotlin's Intrinsics.areEqual under the files' name: the one helper is ObjectUtils.equal.
package unnamed;

public abstract class Equality extends ObjectUtils {
    public static boolean areEqual(Object first, Object second) {
        return equal(first, second);
    }
}
