// Stand-in for Compose UI text's AnnotatedString.Range: an item over [start, end) of the text, with a tag.
package unnamed;

public class TextSpan {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    /**
     * Start is not checked against end here; Compose's Range throws on a reversed range.
     */
    public TextSpan(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }
}
