// Stand-in for the library's packed long value helpers.
package unnamed;

public abstract class PackedLong {
    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
