// Stand-in for Compose runtime's Composer.Empty under the name Remembered (see ComposerSlots).
package unnamed;

public final class Remembered {
    public static final Object EMPTY = ComposerSlots.empty;
}
