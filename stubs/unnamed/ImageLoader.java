// Stand-in for Coil's ImageLoader, as its system callbacks reach it.
package unnamed;

import android.content.Context;

public final class ImageLoader {
    public Context context;
}
