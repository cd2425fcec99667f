// Stand-in for Compose foundation's TextDelegate: the text that a text field lays out.
package unnamed;

public class TextDelegate {
    public final SpannedText annotated;

    public TextDelegate(SpannedText annotated) {
        this.annotated = annotated;
    }
}
