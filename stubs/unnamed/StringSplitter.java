// Stand-in for the library's kind class of the same name; kind 5 is a named marker symbol, kind 4 Guava's split strategy on a separator string, which a Joiner also joins with.
package unnamed;

import java.util.Iterator;

public class StringSplitter implements SplitStrategy {
    public final Object value;
    public final byte kind;
    /** The value as a Guava Joiner on it joins with it. */
    public final Object separator;

    public StringSplitter(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
        this.separator = value;
    }

    /** Joiner.toString: a CharSequence as it is, anything else as its text. */
    public static CharSequence escape(Object part) {
        return part instanceof CharSequence ? (CharSequence) part : part.toString();
    }

    /** Kind 4: the pieces between occurrences of the separator string (value). */
    @Override
    public Iterator iterator(MultiTypeHolder splitter, CharSequence input) {
        String separator = (String) value;
        return SplitStrategy.pieces(splitter, input, from -> input.toString().indexOf(separator, from), separator.length());
    }

    @Override
    public String toString() {
        return "<" + value + ">";
    }
}
