// Stand-in for material icons' Filled.Search (see AppIcons) under the name SearchIcons.
package unnamed;

public final class SearchIcons {
    public static VectorIcon search() {
        return AppIcons.search();
    }
}
