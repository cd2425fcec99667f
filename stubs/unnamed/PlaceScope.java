// Stand-in for Compose UI's Placeable.PlacementScope: places items where it is told.
package unnamed;

public class PlaceScope {
    /** Places the item at the packed position (x in the high 32 bits, y in the low), not mirrored. */
    public static void place(PlaceScope scope, PlacedItem item, long position) {
        item.position = position;
    }

    /** placeRelative, which left to right is place. */
    public static void placeRelative(PlaceScope scope, PlacedItem item, long position) {
        // Never mirrors, unlike Compose in right-to-left layouts.
        place(scope, item, position);
    }
}
