// Stand-in for Compose foundation's windowInsetsPadding element under the name SizeBoxModifier.
package unnamed;

public final class SizeBoxModifier extends ModifierElement {
    public SizeBoxModifier(SizeBox insets) {
        super(EmptyModifier.INSTANCE, "windowInsetsPadding", insets);
    }
}
