// Stand-in for Compose foundation's FillElement (fillMaxWidth and the like).
package unnamed;

public final class FillModifier extends ModifierElement {
    public FillModifier(String name, float fraction) {
        super(EmptyModifier.INSTANCE, name, fraction);
    }
}
