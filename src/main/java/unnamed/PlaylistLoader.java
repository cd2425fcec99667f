/*
 * Applies the expanded state to the activity's window each time it runs. When expanded holds true,
 * the activity turns to sensor landscape and the system bars are hidden. Otherwise the orientation
 * is left free and the bars are shown. invoke builds a fresh copy through create and runs its body
 * straight away; the body never suspends.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import kotlin.coroutines.Continuation;

/**
 * The player screen's effect on its activity, relaunched when expanded changes (kind 3): expanded,
 * the activity turns to landscape and hides the system bars; otherwise it leaves the orientation
 * free and shows them. Nothing happens without an activity.
 */
public final class PlaylistLoader extends SuspendLambdaBase implements EffectBlock {
    public final Activity activity;
    public final MutableState expanded;
    public final byte kind;

    public PlaylistLoader(Activity activity, MutableState expanded, Continuation continuation, byte kind) {
        // The 2 passed to the suspend-lambda base matches invoke's two parameters, the scope and
        // the continuation.
        super(2, continuation);
        this.activity = activity;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new PlaylistLoader(activity, expanded, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (activity != null) {
            // expanded must hold a Boolean; null here would fail on unboxing. The value is read
            // when the effect runs, not when the effect was created.
            boolean full = (Boolean) expanded.getValue();
            activity.setRequestedOrientation(full ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            // getInsetsController is only called from API 30 (R). Below that, the orientation
            // still changes but the system bars are left as they are.
            WindowInsetsController bars = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? activity.getWindow().getInsetsController() : null;
            if (bars != null) {
                if (full) {
                    bars.hide(WindowInsets.Type.systemBars());
                } else {
                    bars.show(WindowInsets.Type.systemBars());
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((PlaylistLoader) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }
}
