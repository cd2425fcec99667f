package unnamed;

/**
 * Static checks that the shrinker merged into one class.
 */
public abstract class Checks {
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** checkArgument under another name. */
    public static void check(boolean expression) {
        checkArgument(expression);
    }

    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** checkState with the message first. */
    public static void requireState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** checkElementIndex under another name. */
    public static void checkIndex(int index, int size) {
        checkElementIndex(index, size);
    }

    public static int checkElementIndex(int index, int size) {
        // Example: index 3 with size 3 throws "index 3 out of [0, 3)". A negative index also
        // throws.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " out of [0, " + size + ")");
        }
        return index;
    }

    /**
     * The fullscreen toggle's icon as a restartable composable: "Exit Fullscreen" while fullscreen,
     * "Fullscreen" otherwise (FullscreenIconComposable kind 1; kind 0 reruns it).
     */
    public static void fullscreenToggle(boolean fullscreen, Composer composer, int changed) {
        // The key must stay fixed so that the composer matches this group across recompositions.
        composer.startRestartGroup(-1546010371);
        new FullscreenIconComposable(fullscreen).invoke(composer, changed);
        RecomposeHandle scope = composer.endRestartGroup();
        // A null scope means nothing here can be invalidated, so no rerun block is stored.
        if (scope != null) {
            // When the scope is invalidated, the composer reruns this block, which holds the same
            // fullscreen and changed values.
            scope.updateBlock = new FullscreenIconComposable(changed, fullscreen);
        }
    }

    public static void fail(String message) {
        Errors.illegalState(message);
    }
}
