/*
 * Two-argument function whose behaviour depends on type, with a shared MutableState read or
 * written by both branches. Type 0 is a composable body that renders the content held in state
 * inside a semantics modifier, using a remembered callback. Any other type takes two integer
 * rectangles and writes to state a transform origin placed at the centre of their overlap,
 * measured as fractions of the second rectangle's width and height.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MeasureOffsetFunction implements Function2 {
    public final byte type;
    public final MutableState state;

    public MeasureOffsetFunction(MutableState state, byte type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte type = this.type;
        MutableState state = this.state;
        switch (type) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    // Bit 0 of flags, and whether the low two bits differ from 2, are the two
                    // inputs that shouldExecute uses to decide.
                    int flags = (Integer) second;
                    // Skips the body when the composer reports nothing to do; the else branch must
                    // call skipToGroupEnd so the skipped group stays balanced.
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        Object remembered = composer.rememberedValue();
                        // The callback is created only when the slot holds the empty marker, so
                        // later recompositions reuse the same instance.
                        if (remembered == ComposerSlots.empty) {
                            remembered = new PopupSemanticsBlock((byte) 5);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 callback = (Function1) remembered;
                        StateFlowFactory.render(SemanticsModifier.semantics(EmptyModifier.INSTANCE, callback), (Function2) state.getValue(), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    IntRect inner = (IntRect) first;
                    IntRect outer = (IntRect) second;
                    int outerLeft = outer.left;
                    int outerBottom = outer.bottom;
                    int outerRight = outer.right;
                    int outerTop = outer.top;
                    int innerRight = inner.right;
                    int innerTop = inner.top;
                    int innerBottom = inner.bottom;
                    int innerLeft = inner.left;
                    // fractionY starts at 1, so an inner rectangle wholly below the outer one
                    // (outerBottom <= innerTop) keeps 1, just as fractionX becomes 1 when the
                    // inner one lies wholly to the right.
                    float fractionY = 1.0F;
                    float fractionX;
                    // Centre of the overlap on each axis, as a fraction of the outer rectangle's size.
                    if (outerLeft < innerRight) {
                        if (outerRight <= innerLeft) {
                            fractionX = 1.0F;
                        } else if (outer.getWidth() != 0) {
                            int max = Math.max(innerLeft, outerLeft);
                            // Example: outer left 0 and right 100, inner left 40 and right 160,
                            // give an overlap of 40..100 and a midpoint of (100 + 40) / 2 = 70, so
                            // the fraction is 70 / 100 = 0.7; the midpoint is found with integer
                            // division before the float conversion.
                            fractionX = (float) ((Math.min(inner.right, outerRight) + max) / 2 - outerLeft) / outer.getWidth();
                        } else {
                            // A zero-width outer rectangle gives 0 instead of dividing by zero; a
                            // zero height is handled the same way below.
                            fractionX = 0.0F;
                        }
                    } else {
                        // An inner rectangle that ends at or before the outer left edge gives 0,
                        // and one that ends at or above the top edge does the same on the y axis.
                        fractionX = 0.0F;
                    }
                    if (outerTop < innerBottom) {
                        if (outerBottom > innerTop) {
                            if (outer.getHeight() != 0) {
                                int max = Math.max(innerTop, outerTop);
                                fractionY = (float) ((Math.min(innerBottom, outerBottom) + max) / 2 - outerTop) / outer.getHeight();
                            } else {
                                fractionY = 0.0F;
                            }
                        }
                    } else {
                        fractionY = 0.0F;
                    }
                    // Both fractions are packed into one long and wrapped, so each run replaces
                    // the state with a new TransformOrigin.
                    long packed = TransformOrigin.pack(fractionX, fractionY);
                    state.setValue(new TransformOrigin(packed));
                    return Unit.INSTANCE;
                }
        }
    }
}
