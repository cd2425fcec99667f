package unnamed;

import android.app.Activity;
import kotlin.Unit;

/**
 * The player's picture-in-picture action: kinds 0 (expanded) and 1 (default layout) both ask the
 * activity to enter picture-in-picture.
 */
public final class ActivityAction implements Action {
    public final Activity activity;
    public final byte kind;

    public ActivityAction(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PlayerUtils.enterPictureInPicture(activity);
        // Kotlin callers of () -> Unit expect Unit.INSTANCE back, not null.
        return Unit.INSTANCE;
    }
}
