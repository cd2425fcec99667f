// Stand-in for the drawables of Coil's request options: shown on an error, or when the data is null.
package unnamed;

import android.graphics.drawable.Drawable;

public final class RequestDrawables {
    public Drawable error;
    public Drawable fallback;
}
