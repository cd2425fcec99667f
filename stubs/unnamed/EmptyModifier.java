// Stand-in for Compose UI's Modifier companion: the empty chain.
package unnamed;

public final class EmptyModifier implements UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}
