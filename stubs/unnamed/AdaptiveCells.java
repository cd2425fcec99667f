// Stand-in for Compose foundation's GridCells under the name AdaptiveCells, as the files make it: three fixed columns.
package unnamed;

public final class AdaptiveCells {
    public final int columns = 3;
}
