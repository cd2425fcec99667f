// Stand-in for Compose UI's Placeable: its measured size and where it was placed.
package unnamed;

public class PlacedItem {
    public final int width;
    public final int height;
    /** The packed position it was last placed at (x in the high 32 bits, y in the low). */
    public long position;

    public PlacedItem(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
