// Stand-in for Compose foundation's column measure policy.
package unnamed;

public final class ColumnPolicy extends MeasurePolicy {
    public ColumnPolicy(Arrangement arrangement, HorizontalAlignment alignment) {
        super("Column", arrangement, alignment);
    }
}
