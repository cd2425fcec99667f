// Stand-in for Kotlin's closeFinally (the end of use {}) and Compose's rememberComposableLambda under the files' name KtUtils.
package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class KtUtils {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static Object composableLambda(int key, Object block, Composer composer) {
        return ComposeUtils.composableLambda(key, block, composer);
    }
}
