// Stand-in for Compose foundation's ColumnKt: the column measure policy.
package unnamed;

public final class ColumnLayout {
    public static ColumnPolicy measurePolicy(Arrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
