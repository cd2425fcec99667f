// Stand-in for Compose UI's Modifier.Element: one element of a chain, by name and values (nothing is measured or drawn).
package unnamed;

public class ModifierElement extends ModifierChain {
    /** The chain that this element ends. */
    public final UiModifier outer;
    public final String name;
    public final Object[] values;

    public ModifierElement(UiModifier outer, String name, Object... values) {
        this.outer = outer;
        this.name = name;
        this.values = values;
    }
}
