/*
 * Keeps text, label, style and flags, and renders them through TextRenderer.render when invoked
 * with a Composer. The Integer second argument is only null-checked.
 */
package unnamed;

import kotlin.Unit;

public final class TextElement implements IconContent {

    public final String text;
    public final String label;
    public final ThemeData style;
    public final short flags;

    public TextElement(String text, String label, ThemeData style, int flags) {
        this.text = text;
        this.label = label;
        this.style = style;
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // flags was narrowed to 16 bits at construction, and its low bit is forced on before
        // normalizing.
        int normalize = Bits.normalize(this.flags | 1);

        TextRenderer.render(this.text, this.label, this.style, composer, normalize);
        return Unit.INSTANCE;
    }
}
