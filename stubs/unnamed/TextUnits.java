// Stand-in for Compose UI's TextUnit sp under the name TextUnits (see Units).
package unnamed;

public final class TextUnits {
    public static long sp(int value) {
        return Units.sp(value);
    }
}
