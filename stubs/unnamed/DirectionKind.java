// Stand-in for Compose UI's LayoutDirection under the name DirectionKind; LayoutDirection implements it.
package unnamed;

public interface DirectionKind {
    int ordinal();
}
