// Stand-in for Compose UI's Placeable.PlacementScope: places items where it is told.
package unnamed;

public class PlaceScope extends ex1 {
    /** Places the item at the packed position (x in the high 32 bits, y in the low), not mirrored. */
    public static void place(PlaceScope scope, PlacedItem item, long position) {
        item.position = position;
    }
}
