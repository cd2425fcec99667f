// Stand-in for Compose UI's Modifier companion under the name ModifierRoot: the empty chain.
package unnamed;

public final class ModifierRoot {
    public static final EmptyModifier INSTANCE = EmptyModifier.INSTANCE;
}
