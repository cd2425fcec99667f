// Stand-in for Compose foundation's Spacer.
package unnamed;

public final class Spacers {
    static final MeasurePolicy policy = new MeasurePolicy("Spacer", null, null);

    public static void spacer(Composer composer, UiModifier modifier) {
        LayoutNodes.start(composer, policy, modifier);
        composer.end(true);
    }
}
