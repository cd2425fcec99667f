// Stand-in for Compose runtime's Composer companion: the one empty slot marker.
package unnamed;

public final class ComposerSlots {
    public static final EmptyMarker empty = new EmptyMarker();
}
