// Stand-in for Compose foundation's RowKt under the name RowLayouts (see RowLayout).
package unnamed;

public final class RowLayouts {
    public static RowPolicy measurePolicy(SpacedArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return RowLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}
