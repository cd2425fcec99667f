// Stand-in for Compose UI's Modifier: a chain of elements that a node records.
package unnamed;

public interface UiModifier extends Modifier, ThemeData {
    /** This chain with one more element at its end. */
    default UiModifier then(String name, Object... values) {
        return new ModifierElement(this, name, values);
    }
}
