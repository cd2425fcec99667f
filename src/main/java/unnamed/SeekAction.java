/*
 * A one-argument lambda whose job is fixed by the id each constructor sets. Id 0 draws a shape on
 * a canvas scope, shifted by amount and rotated, and restores the canvas afterwards. Id 1 is a
 * per-frame callback: it advances a ScrollAnimationState by the elapsed frame time scaled by
 * amount and reports how far the value moved to a callback. Because the constructor fixes the id,
 * the meaning of the shared fields never changes after construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SeekAction extends Lambda<Object> implements Function1<Object, Object> {
    public final byte $r8$classId;
    public final float amount;
    public final Object first;
    public final Object second;

    public SeekAction(float offset, ShapePath path, DrawStyle style) {
        super(1);
        this.$r8$classId = 0;
        this.amount = offset;
        this.first = path;
        this.second = style;
    }

    @Override
    public final Object invoke(Object obj) {
        Object second = this.second;
        float amount = this.amount;
        Object first = this.first;
        // Fields are reused by position, so their meaning depends on the id: for 0, first is the
        // path and second the style; for 1, first is the animation state and second the delta
        // callback.
        switch (this.$r8$classId) {
            case 0:
                CanvasScope scope = (CanvasScope) obj;
                scope.begin();
                ShapePath path = (ShapePath) first;
                DrawStyle style = (DrawStyle) second;
                DrawingContext context = scope.drawState.drawContext;
                long size = context.getSize();
                // This save pairs with restoreState in the finally block, so the translate and
                // rotate cannot leak into later drawing even if drawShape throws.
                context.canvas().save();
                try {
                    TransformScope transform = context.transform;
                    transform.translate(amount, 0.0f);
                    // The shape is drawn shifted right by amount and turned 45 degrees; both only hold
                    // until the restore below.
                    transform.rotate(45.0f, 0L);
                    DrawHelpers.drawShape(scope, path, style);
                    return Unit.INSTANCE;
                } finally {
                    CanvasUtil.restoreState(context, size);
                }
            default:
                long frameTimeNanos = ((Number) obj).longValue();
                ScrollAnimationState state = (ScrollAnimationState) first;
                long startTimeNanos = state.startTimeNanos;
                // Long.MIN_VALUE means no frame has been seen yet; the first frame becomes the
                // start, so its elapsed time is zero.
                if (startTimeNanos == Long.MIN_VALUE) {
                    state.startTimeNanos = frameTimeNanos;
                    startTimeNanos = frameTimeNanos;
                }
                float startValue = state.value;
                FloatVector startVector = new FloatVector(startValue);
                FloatVector zeroVector = ScrollAnimationState.ZERO_VECTOR;
                long playTimeNanos;
                // A scale of zero skips the division and uses the spec's full duration, so the
                // animation jumps to its end in a single frame.
                if (amount == 0.0f) {
                    playTimeNanos = state.animationSpec.getDurationNanos(new FloatVector(startValue), zeroVector, state.velocityVector);
                } else {
                    // Elapsed nanos are divided by the scale, e.g. 16,000,000 ns at a scale of 2 gives
                    // 8,000,000 ns of animation time.
                    double scaledNanos = (frameTimeNanos - startTimeNanos) / amount;
                    // Zero was handled above, so only a NaN scale can produce NaN here, and it is
                    // rejected rather than rounded.
                    if (Double.isNaN(scaledNanos)) {
                        ErrorHelper.throwIllegalArgument("Cannot round NaN value.");
                        return null;
                    }
                    playTimeNanos = Math.round(scaledNanos);
                }
                // The spec is always evaluated from the current value toward zero with the stored
                // velocity. Resetting startTimeNanos below means the next call measures only one
                // frame's worth of elapsed time.
                FloatVector valueVector = state.animationSpec.getValueFromNanos(playTimeNanos, startVector, zeroVector, state.velocityVector);
                float newValue = valueVector.value;
                state.velocityVector = state.animationSpec.getVelocityFromNanos(playTimeNanos, startVector, zeroVector, state.velocityVector);
                state.startTimeNanos = frameTimeNanos;
                float oldValue = state.value;
                // The delta is the old value minus the new one, so going from 10 to 7 reports 3;
                // it is positive while the value shrinks toward zero.
                float delta = oldValue - newValue;
                state.value = newValue;
                ((Function1) second).invoke(Float.valueOf(delta));
                return Unit.INSTANCE;
        }
    }

    public SeekAction(ScrollAnimationState state, float scale, Function1 callback) {
        super(1);
        this.$r8$classId = 1;
        this.first = state;
        this.amount = scale;
        this.second = callback;
    }
}
