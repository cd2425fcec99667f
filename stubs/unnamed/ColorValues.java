// Stand-in for Compose UI's Color.Black, Color.White and Color.copy(alpha) under the name ColorValues (see the app's Colors).
package unnamed;

public final class ColorValues {
    public static final long black = Colors.primaryColor;
    public static final long white = Colors.primaryText;

    public static long withAlpha(float alpha, long color) {
        return Colors.withAlpha(alpha, color);
    }
}
