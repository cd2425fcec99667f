// Stand-in for the library's precondition helper with raw name yz0: a violation throws.
package unnamed;

public abstract class yz0 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
