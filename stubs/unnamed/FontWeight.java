// Stand-in for Compose UI's FontWeight under the name FontWeight, with its constants BOLD and NORMAL (see TextWeight).
package unnamed;

public final class FontWeight extends TextWeight {
    public static final FontWeight BOLD = new FontWeight(700);
    public static final FontWeight NORMAL = new FontWeight(400);

    public FontWeight(int weight) {
        super(weight);
    }
}
