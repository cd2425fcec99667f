// Stand-in for Compose animation's VectorizedAnimationSpec over one float.
package unnamed;

/**
 * Lacks Compose's isInfinite and getEndVelocity members.
 */
public interface VectorizedSpec {
    long getDurationNanos(FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity);

    FloatVector getValueFromNanos(long playTimeNanos, FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity);

    FloatVector getVelocityFromNanos(long playTimeNanos, FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity);
}
