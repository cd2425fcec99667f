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

    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " out of [0, " + size + ")");
        }
        return index;
    }

    public static void fail(String message) {
        f.l(message);
    }
}
