// Stand-in for the library's shared lock and the flag that download tasks read under it before resuming.
package unnamed;

public final class Util {
    public static final Object LOCK = new Object();
    public static boolean flag;

    /** Compose's pop of a node stack (NodeUtils.popOrNull). */
    public static ModifierNode pop(MutableVector stack) {
        return NodeUtils.popOrNull(stack);
    }
}
