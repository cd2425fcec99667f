// Stand-in for Compose UI's TextFieldValue: text, selection (a packed TextRange) and composition.
package unnamed;

public class EditorValue {
    public final SpannedText text;
    public final long selection;
    /** The packed composition range, or null. */
    public final Long composition;

    public EditorValue(SpannedText text, long selection, Long composition) {
        this.text = text;
        // Unclamped here; Compose clamps it within the text.
        this.selection = selection;
        this.composition = composition;
    }

    public SpannedText getAnnotatedString() {
        return text;
    }

    /** copy with a default mask: bit 0 keeps the text, bit 1 the selection; the composition is always kept. */
    public static EditorValue copy(EditorValue value, SpannedText text, long selection, int mask) {
        return new EditorValue((mask & 1) != 0 ? value.text : text, (mask & 2) != 0 ? value.selection : selection, value.composition);
    }
}
