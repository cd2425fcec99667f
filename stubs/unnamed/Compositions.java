// Stand-in for Compose runtime's currentCompositeKeyHash.
package unnamed;

public final class Compositions {
    public static int currentCompositeKeyHash(Composer composer) {
        return composer.compositeKeyHash();
    }
}
