// Stand-in for the library's window bars controller base, over one window.
package unnamed;

import android.view.Window;

public abstract class WindowBarsController {
    public final Window window;

    public WindowBarsController(Window window) {
        this.window = window;
    }

    public abstract void setLightStatusBars(boolean isLight);
}
