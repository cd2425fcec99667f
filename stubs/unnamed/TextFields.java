// Stand-in for Compose material's OutlinedTextField: a leaf that shows its value, with its placeholder (while the value is empty) and trailing icon composed in it; typing hands the new text to its change callback.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextFields {
    static final MeasurePolicy policy = new MeasurePolicy("TextField", null, null);

    public static void outlinedTextField(String value, Function1 onValueChange, UiModifier modifier, IconContent placeholder, IconContent trailingIcon,
            Composer composer) {
        LayoutNode node = LayoutNodes.start(composer, policy, modifier);
        node.text = value;
        node.onValueChange = onValueChange;
        composer.startReplaceGroup(value.isEmpty() ? 1830281426 : 1830283052);
        if (value.isEmpty()) {
            placeholder.invoke(composer, 0);
        }
        composer.end(false);
        trailingIcon.invoke(composer, 0);
        composer.end(true);
    }
}
