// Stand-in for Compose foundation's BoxKt: the box measure policy.
package unnamed;

public final class BoxPolicies {
    public static LayoutPolicy boxMeasurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy(alignment, propagateMinConstraints);
    }
}
