// Stand-in for Coil's ImageRequest: what an image load is asked to do.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public final class ImageRequest {
    public Context context;
    public Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
    public boolean allowHardware = true;
    public boolean allowRgb565;
    /** Coil's precision EXACT. */
    public boolean exactSize;
    public Scale scale = Scale.FIT;
    public RequestDrawables drawables = Requests.DEFAULT_DRAWABLES;
    public okhttp3.Headers headers;
    public Object tags;
    public Object parameters;
    public CachePolicy memoryCachePolicy = CachePolicy.ENABLED;
    public CachePolicy diskCachePolicy = CachePolicy.ENABLED;
    public CachePolicy networkCachePolicy = CachePolicy.ENABLED;
}
