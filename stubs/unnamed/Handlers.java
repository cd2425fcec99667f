// Stand-in for AndroidX core's HandlerCompat: an asynchronous handler (API 28).
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class Handlers {
    public static Handler createAsync(Looper looper) {
        // Needs API 28 here; HandlerCompat falls back on older releases.
        return Handler.createAsync(looper);
    }
}
