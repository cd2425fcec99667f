// Stand-in for Kotlin's isBlank under the files' name TextUtil.
package unnamed;

import kotlin.text.StringsKt;

public final class TextUtil {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
