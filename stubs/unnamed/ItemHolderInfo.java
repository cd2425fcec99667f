// Stand-in for RecyclerView's ItemAnimator.ItemHolderInfo: an item's bounds around a layout.
package unnamed;

public class ItemHolderInfo {
}
