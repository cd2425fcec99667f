// Stand-in for Compose foundation's Box measure policy under the name LayoutPolicy.
package unnamed;

public final class LayoutPolicy extends MeasurePolicy implements BoxPolicy {
    public final boolean propagateMinConstraints;

    public LayoutPolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        super("Box", null, alignment);
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
