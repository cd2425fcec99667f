// Stand-in for Compose UI text's AnnotatedString.Builder range while it is built: end is Integer.MIN_VALUE until set.
package unnamed;

public class MutableTextSpan {
    public final Object item;
    public final int start;
    public int end;
    public final String tag;

    public MutableTextSpan(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }
}
