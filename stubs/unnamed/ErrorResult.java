// Stand-in for Coil's ErrorResult: a failed load, with the drawable to show.
package unnamed;

import android.graphics.drawable.Drawable;

public final class ErrorResult {
    public final Drawable drawable;
    public final ImageRequest request;
    public final Throwable throwable;

    public ErrorResult(Drawable drawable, ImageRequest request, Throwable throwable) {
        this.drawable = drawable;
        this.request = request;
        this.throwable = throwable;
    }
}
