// Stand-in for Compose material's Icon: a leaf that records its content description.
package unnamed;

public final class IconView {
    static final MeasurePolicy policy = new MeasurePolicy("Icon", null, null);

    /** Bit 2 of defaults leaves the modifier at its default, the empty one. */
    public static void show(VectorIcon icon, String contentDescription, UiModifier modifier, long tint, Composer composer, int changed, int defaults) {
        // The tint is ignored here; Compose's Icon draws with it.
        LayoutNode node = LayoutNodes.start(composer, policy, (defaults & 4) != 0 ? EmptyModifier.INSTANCE : modifier);
        node.description = contentDescription;
        node.icon = icon;
        composer.end(true);
    }

    /** show under the name that ComposeActionDispatcher gives it. */
    public static void draw(VectorIcon icon, String contentDescription, UiModifier modifier, long tint, Composer composer, int changed, int defaults) {
        show(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
