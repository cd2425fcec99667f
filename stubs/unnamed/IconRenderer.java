// Stand-in for Compose material's Icon under the name IconRenderer (see IconView).
package unnamed;

public final class IconRenderer {
    public static void draw(VectorIcon icon, String contentDescription, UiModifier modifier, long tint, Composer composer, int changed, int defaults) {
        IconView.draw(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
