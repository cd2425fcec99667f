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

    /** A node element (ModifierNodeElement), joined to a chain with then: it makes and updates a node of its own. */
    protected ModifierElement() {
        this(null, null);
    }

    /** A plain element makes no node. */
    public ModifierNode create() {
        return null;
    }

    public void update(ModifierNode node) {
    }
}
