// Stand-in for StaggeredGridLayoutManager's LazySpanLookup.FullSpanItem: a full-span item at an adapter position.
package unnamed;

public final class FullSpanItem {
    public int position;
}
