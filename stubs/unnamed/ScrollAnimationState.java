// Stand-in for Compose foundation's UpdatableAnimationState: a value animated to zero frame by frame with a vectorized spec.
package unnamed;

public class ScrollAnimationState {
    public static final FloatVector ZERO_VECTOR = new FloatVector(0f);

    public final VectorizedSpec animationSpec;
    /** The last frame's time, or Long.MIN_VALUE before the first frame. */
    public long startTimeNanos = Long.MIN_VALUE;
    public FloatVector velocityVector = ZERO_VECTOR;
    public float value;

    public ScrollAnimationState(VectorizedSpec animationSpec) {
        this.animationSpec = animationSpec;
    }
}
