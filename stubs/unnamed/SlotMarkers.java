// Stand-in for Compose runtime's Composer companion under the name SlotMarkers: the one empty slot marker.
package unnamed;

public final class SlotMarkers {
    public static final EmptyMarker empty = ComposerSlots.empty;
}
