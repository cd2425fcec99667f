// Stand-in for the library's one-value lambda holder: Guava's split strategy on a char matcher (value), or a wrapped function.
package unnamed;

import java.util.Iterator;

public final class DelegateBox implements SplitStrategy {
    public final Object value;

    public DelegateBox(Object value) {
        this.value = value;
    }

    /** The pieces between characters that the matcher (value) matches. */
    @Override
    public Iterator iterator(MultiTypeHolder splitter, CharSequence input) {
        CharMatchers matcher = (CharMatchers) value;
        return SplitStrategy.pieces(splitter, input, from -> {
            for (int i = from; i < input.length(); i++) {
                if (matcher.matches(input.charAt(i))) {
                    return i;
                }
            }
            return -1;
        }, 1);
    }
}
