// Stand-in for Compose UI's FontWeight.
package unnamed;

public class TextWeight {
    public static final TextWeight regular = new TextWeight(400);
    public static final TextWeight medium = new TextWeight(500);
    public static final TextWeight semiBold = new TextWeight(600);
    public static final TextWeight bold = new TextWeight(700);
    public static final TextWeight EMPHASIS = bold;
    public final int weight;

    /**
     * No 1..1000 range check here, unlike Compose.
     */
    public TextWeight(int weight) {
        this.weight = weight;
    }
}
