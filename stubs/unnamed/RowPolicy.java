// Stand-in for Compose foundation's row measure policy.
package unnamed;

public final class RowPolicy extends MeasurePolicy {
    public RowPolicy(Arrangement arrangement, VerticalAlignment alignment) {
        super("Row", arrangement, alignment);
    }
}
