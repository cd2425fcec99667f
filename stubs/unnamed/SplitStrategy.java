// Stand-in for Guava's Splitter.Strategy: where a splitter (MultiTypeHolder kind 19) cuts its input.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.IntUnaryOperator;

public interface SplitStrategy {
    Iterator iterator(MultiTypeHolder splitter, CharSequence input);

    /**
     * Guava's splitting iterator: the pieces between separators (separatorAt gives the next one at
     * or after an offset, or -1), each trimmed by the splitter's trimmer (its primary).
     */
    static Iterator pieces(MultiTypeHolder splitter, CharSequence input, IntUnaryOperator separatorAt, int separatorLength) {
        CharMatchers trimmer = (CharMatchers) splitter.primary;
        List<String> pieces = new ArrayList<>();
        for (int offset = 0; offset != -1; ) {
            int start = offset;
            int end = separatorAt.applyAsInt(offset);
            if (end == -1) {
                end = input.length();
                offset = -1;
            } else {
                offset = end + separatorLength;
            }
            while (start < end && trimmer.matches(input.charAt(start))) {
                start++;
            }
            while (end > start && trimmer.matches(input.charAt(end - 1))) {
                end--;
            }
            // Empty pieces are always kept and there is no limit, unlike Guava's omitEmptyStrings
            // and limit.
            pieces.add(input.subSequence(start, end).toString());
        }
        return pieces.iterator();
    }
}
