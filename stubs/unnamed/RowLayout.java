// Stand-in for Compose foundation's RowKt: the row measure policy.
package unnamed;

public final class RowLayout {
    public static RowPolicy measurePolicy(Arrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
