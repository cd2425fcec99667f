// Stand-in for Compose foundation's ColumnKt under the name ColumnPolicies (see ColumnLayout).
package unnamed;

public final class ColumnPolicies {
    public static ColumnPolicy columnMeasurePolicy(Arrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return ColumnLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}
