// Stand-in for Compose material's Text under the name TextComposables (see Label).
package unnamed;

public final class TextComposables {
    public static void text(String text, UiModifier modifier, long color, long fontSize, TextWeight fontWeight, long letterSpacing, TextDecor decoration,
            TextAlignment align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer,
            int changed, int changed1, int defaults) {
        Label.text(text, modifier, color, fontSize, fontWeight, letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, minLines,
                style, composer, changed, changed1, defaults);
    }
}
