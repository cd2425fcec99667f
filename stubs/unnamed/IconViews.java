// Stand-in for Compose material's Icon under the name IconViews (see IconView).
package unnamed;

public final class IconViews {
    public static void icon(IconPainter icon, String contentDescription, UiModifier modifier, long tint, Composer composer, int changed, int defaults) {
        IconView.draw((VectorIcon) icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
