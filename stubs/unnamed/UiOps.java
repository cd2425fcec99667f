// Stand-in for Compose's modifier functions clickable, background and clip, and kotlinx.coroutines' launch (CommonOps is its other name).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public class UiOps {
    /** Bit 0 of defaults leaves enabled at its default, true. */
    public static UiModifier clickable(UiModifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int defaults) {
        return new Clickable(modifier, (defaults & 1) != 0 || enabled, onClick);
    }

    public static UiModifier background(UiModifier modifier, long color, Shape shape) {
        return modifier.then("background", color, shape);
    }

    public static UiModifier clip(UiModifier modifier, Shape shape) {
        return modifier.then("clip", shape);
    }


    /** kotlinx.coroutines' launch; bit 0 of defaults leaves the context empty; the start, not passed (bit 1), is DEFAULT. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }
}
