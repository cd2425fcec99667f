// Stand-in for Compose runtime's currentCompositeKeyHash under the name CompositionKeys (see Compositions).
package unnamed;

public final class CompositionKeys {
    public static int currentKeyHash(Composer composer) {
        return Compositions.currentCompositeKeyHash(composer);
    }
}
