// Stand-in for Compose material's Text: a text leaf that records its text, colour, weight and modifier.
package unnamed;

public final class Label {
    static final MeasurePolicy policy = new MeasurePolicy("Text", null, null);

    /** Bit 1 of defaults leaves the modifier at its default, the empty one; the style arguments are not drawn. */
    public static void text(String text, UiModifier modifier, long color, long fontSize, TextWeight fontWeight, long letterSpacing, TextDecor decoration,
            TextAlignment align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer,
            int changed, int changed1, int defaults) {
        LayoutNode node = LayoutNodes.start(composer, policy, (defaults & 2) != 0 ? EmptyModifier.INSTANCE : modifier);
        node.text = text;
        node.color = color;
        node.fontWeight = fontWeight;
        composer.end(true);
    }
}
