package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Two unrelated behaviours share this class, chosen by $r8$classId: 0 draws a shape, 1 advances a
 * scroll animation by one frame.
 */
public final class SeekAction extends Lambda<Object> implements Function1<Object, Object> {
    public final byte $r8$classId;
    public final float $bytes;
    public final Object $this_run;
    public final Object $tcpClient;

    public SeekAction(float f, ShapePath path, DrawStyle style) {
        super(1);
        this.$r8$classId = 0;
        this.$bytes = f;
        this.$this_run = path;
        this.$tcpClient = style;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = Unit.INSTANCE;
        Object obj2 = this.$tcpClient;
        float f = this.$bytes;
        Object obj3 = this.$this_run;
        // Fields are reused by position, so their meaning depends on the id: for 1, $this_run is
        // the animation state and $tcpClient the delta callback.
        switch (this.$r8$classId) {
            case 0:
                CanvasScope scope = (CanvasScope) obj;
                scope.begin();
                ShapePath path = (ShapePath) obj3;
                DrawStyle style = (DrawStyle) obj2;
                DrawingContext context = scope.drawState.drawContext;
                long v = context.getSize();
                // The canvas is saved before any transform so the finally block can restore it
                // even if drawing throws.
                context.canvas().save();
                try {
                    TransformScope r = context.transform;
                    r.translate(f, 0.0f);
                    // The shape is drawn shifted right by f and turned 45 degrees; both only hold
                    // until the restore below.
                    r.rotate(45.0f, 0L);
                    DrawHelpers.drawShape(scope, path, style);
                    return unit;
                } finally {
                    CanvasUtil.restoreState(context, v);
                }
            default:
                long longValue = ((Number) obj).longValue();
                ScrollAnimationState state = (ScrollAnimationState) obj3;
                long j = state.startTimeNanos;
                // Long.MIN_VALUE marks an animation with no first frame yet, so that frame's time
                // becomes the start and gives zero elapsed time.
                if (j == Long.MIN_VALUE) {
                    state.startTimeNanos = longValue;
                    j = longValue;
                }
                float e = state.value;
                FloatVector startVector = new FloatVector(e);
                FloatVector zeroVector = ScrollAnimationState.ZERO_VECTOR;
                long c;
                // A scale of zero would divide by zero, so the spec's full duration is used, which
                // jumps the animation to its end.
                if (f == 0.0f) {
                    c = state.animationSpec.getDurationNanos(new FloatVector(e), zeroVector, state.velocityVector);
                } else {
                    // Elapsed nanos are divided by the scale, e.g. 16,000,000 ns at f = 2 gives
                    // 8,000,000 ns of animation time.
                    double d = (longValue - j) / f;
                    if (Double.isNaN(d)) {
                        ErrorHelper.throwIllegalArgument("Cannot round NaN value.");
                        return null;
                    }
                    c = Math.round(d);
                }
                FloatVector valueVector = state.animationSpec.getValueFromNanos(c, startVector, zeroVector, state.velocityVector);
                float f2 = valueVector.value;
                state.velocityVector = state.animationSpec.getVelocityFromNanos(c, startVector, zeroVector, state.velocityVector);
                // Each frame restarts from the current value and time, so the next call measures
                // only the time since this one.
                state.startTimeNanos = longValue;
                float f3 = state.value;
                // The callback gets the change for this frame (old value minus new value), not the
                // absolute position.
                float f4 = f3 - f2;
                state.value = f2;
                ((Function1) obj2).invoke(Float.valueOf(f4));
                return unit;
        }
    }

    public SeekAction(ScrollAnimationState state, float f, Function1 callback) {
        super(1);
        this.$r8$classId = 1;
        this.$this_run = state;
        this.$bytes = f;
        this.$tcpClient = callback;
    }
}
