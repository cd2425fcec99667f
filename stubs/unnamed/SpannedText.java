// Stand-in for Compose UI text's AnnotatedString: text with ranges of items (styles, annotations) over it.
package unnamed;

import java.util.List;

public class SpannedText implements CharSequence {
    public final String text;
    /** The text under its other name (CommitTextEdit reads it so). */
    public final String content;
    /** TextSpan ranges, or null for none. */
    public final List spans;

    public SpannedText(String text, List spans) {
        this.text = text;
        this.content = text;
        this.spans = spans;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    /** The text between the offsets, with the spans that meet it moved into its coordinates. */
    @Override
    public CharSequence subSequence(int start, int end) {
        return new SpannedText(text.substring(start, end), SpannedTexts.spansInRange(this, start, end, null));
    }

    @Override
    public String toString() {
        return text;
    }
}
