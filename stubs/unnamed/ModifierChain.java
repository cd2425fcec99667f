// Stand-in for Compose UI's Modifier under the name ModifierChain: the elements of the stand-in's chains (ModifierElement) extend it.
package unnamed;

public abstract class ModifierChain implements UiModifier {
}
