// Stand-in for Compose UI's Modifier companion under the name BaseModifier: the empty chain.
package unnamed;

public final class BaseModifier {
    public static final EmptyModifier DEFAULT = EmptyModifier.INSTANCE;
}
