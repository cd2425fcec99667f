// Stand-in for RecyclerView's ViewBoundsCheck.BoundFlags: which child-to-parent edge comparisons must hold.
package unnamed;

public final class BoundFlags {
    public int flags;
    public int rvStart;
    public int rvEnd;
    public int childStart;
    public int childEnd;

    /**
     * Four 3-bit groups, 4 bits apart: child start to parent start, child start to parent end,
     * child end to parent start, child end to parent end. In a set group, bit 1 accepts greater,
     * 2 equal, 4 less; each set group must accept its comparison.
     */
    public boolean boundsMatch() {
        int[] child = {childStart, childStart, childEnd, childEnd};
        int[] parent = {rvStart, rvEnd, rvStart, rvEnd};
        for (int i = 0; i < 4; i++) {
            int accepted = flags >> (4 * i) & 7;
            int compared = Integer.compare(child[i], parent[i]);
            if (accepted != 0 && (accepted & (compared > 0 ? 1 : compared == 0 ? 2 : 4)) == 0) {
                return false;
            }
        }
        return true;
    }
}
