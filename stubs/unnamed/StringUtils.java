// Stand-in for Kotlin's trim of a string under the files' name StringUtils.
package unnamed;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
