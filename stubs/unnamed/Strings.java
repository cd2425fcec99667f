// Stand-in for Kotlin's StringsKt (endsWith, isBlank) under the name Strings.
package unnamed;

import kotlin.text.StringsKt;

public final class Strings {
    public static boolean endsWith(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }
}
