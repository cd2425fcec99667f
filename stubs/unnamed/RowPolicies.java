// Stand-in for Compose foundation's RowKt under the name RowPolicies (see RowLayout).
package unnamed;

public final class RowPolicies {
    public static RowPolicy rowMeasurePolicy(RowArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return RowLayout.measurePolicy((Arrangement) arrangement, alignment, composer, changed);
    }
}
