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
            window.clearFlags(0x8000000);
            window.addFlags(0x80000000);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
        } else {
            View decorView = window.getDecorView();
            // Masking with -17 clears only bit 16, the bit set in the branch above.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & -17);
        }
    }
}
