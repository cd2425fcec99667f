// Stand-in for Kotlin's trim, contains and lines of a string under the files' name StringUtils.
package unnamed;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static java.util.List<String> splitLines(String text) {
        return StringsKt.lines(text);
    }
}
