// Stand-in for Compose UI text's AnnotatedString helpers: the spans local to a range of the text.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class SpannedTexts {
    /**
     * The spans that meet [start, end), each clamped to it and moved so that start is 0; null when
     * the text has no spans. A predicate, when given, keeps only the items it accepts.
     */
    public static List spansInRange(SpannedText text, int start, int end, Function1 predicate) {
        if (start > end) {
            throw new IllegalArgumentException("start (" + start + ") should be less than or equal to end (" + end + ')');
        }
        if (text.spans == null) {
            return null;
        }
        List result = new ArrayList();
        for (Object o : text.spans) {
            TextSpan span = (TextSpan) o;
            if ((predicate == null || Boolean.TRUE.equals(predicate.invoke(span.item))) && intersect(start, end, span.start, span.end)) {
                result.add(new TextSpan(span.item, Math.min(Math.max(span.start, start), end) - start, Math.min(Math.max(span.end, start), end) - start, span.tag));
            }
        }
        return result;
    }

    /** Whether [lStart, lEnd) and [rStart, rEnd) overlap, or one holds the other (an empty range too). */
    static boolean intersect(int lStart, int lEnd, int rStart, int rEnd) {
        return Math.max(lStart, rStart) < Math.min(lEnd, rEnd) || contains(lStart, lEnd, rStart, rEnd) || contains(rStart, rEnd, lStart, lEnd);
    }

    private static boolean contains(int baseStart, int baseEnd, int targetStart, int targetEnd) {
        return baseStart <= targetStart && targetEnd <= baseEnd && (baseEnd != targetEnd || (targetStart == targetEnd) == (baseStart == baseEnd));
    }
}
