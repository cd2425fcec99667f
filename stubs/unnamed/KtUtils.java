// Stand-in for Kotlin's closeFinally (the end of use {}) under the files' name KtUtils.
package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class KtUtils {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
