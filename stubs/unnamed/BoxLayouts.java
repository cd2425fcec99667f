// Stand-in for Compose foundation's BoxKt under the name BoxLayouts (see BoxPolicies).
package unnamed;

public final class BoxLayouts {
    public static BoxPolicy measurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return BoxPolicies.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
