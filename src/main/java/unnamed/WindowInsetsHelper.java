/*
 * Static one-line wrappers over WindowInsetsController and WindowInsets.Builder calls, used to set
 * or clear system bar appearance bits and to set insets.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper {

    public static void clearSystemBarsAppearance(WindowInsetsController ctrl, int appearance){
        // Passing 0 as the value with the given mask clears exactly the masked bits and leaves the
        // others.
        ctrl.setSystemBarsAppearance(0, appearance);
    }

    public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets){
        builder.setInsets(typeMask, insets);
    }

    public static void setLightNavigationBars(WindowInsetsController ctrl, int appearance){
        // The mask limits the change to bit 0x10, so any bits set in appearance outside it have no
        // effect.
        ctrl.setSystemBarsAppearance(appearance, 0x10);
    }

    public static void setLightStatusBars(WindowInsetsController ctrl, int appearance){
        // Same as the navigation variant but masked to bit 0x8, so only that bit follows
        // appearance.
        ctrl.setSystemBarsAppearance(appearance, 0x8);
    }

}
