// Stand-in for Compose UI's Modifier under the name Modifier (d is then); UiModifier extends it.
package unnamed;

public interface Modifier {
    /** This chain followed by the other one. */
    default Modifier d(Modifier other) {
        if (other == EmptyModifier.INSTANCE) {
            return this;
        }
        return this == EmptyModifier.INSTANCE ? other : ((UiModifier) this).then("then", other);
    }
}
