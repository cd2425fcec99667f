package unnamed;

import android.view.View;
import android.view.Window;

public final class LegacyWindowBarsController extends WindowBarsController {

    public LegacyWindowBarsController(Window window){
        super(window);
    }

    @Override
    public final void setLightStatusBars(boolean isLight){
        Window window = this.window;
        if(isLight) {
            window.clearFlags(0x4000000);
            window.addFlags(0x80000000);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
        } else {
            View decorView = window.getDecorView();
            // Masking with -8193 clears only bit 8192, the bit set in the branch above.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & -8193);
        }
    }
}
