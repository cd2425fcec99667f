/*
 * Switches the status bar between light and dark appearance using the older window flags and
 * system UI visibility bits on the decor view.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class LegacyWindowBarsController extends WindowBarsController {

    public LegacyWindowBarsController(Window window){
        super(window);
    }

    @Override
    public final void setLightStatusBars(boolean isLight){
        Window window = this.window;
        // The light flag needs the window to draw its own system bar background and not be
        // translucent, so both window flags are set before the bit is added.
        if(isLight) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decorView = window.getDecorView();
            // OR-ing into the current visibility keeps every other bit already set.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            // The dark branch leaves the window flags as they are.
            View decorView = window.getDecorView();
            // Clears only the light status bar flag, the one set in the branch above.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
