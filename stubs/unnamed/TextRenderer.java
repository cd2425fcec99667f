// Stand-in for a library's restartable text: a text leaf with its label as description; its scope reruns it through TextElement.
package unnamed;

public final class TextRenderer {
    public static void render(String text, String label, ThemeData modifier, Composer composer, int changed) {
        composer.startRestartGroup(1462283510);
        LayoutNode node = LayoutNodes.start(composer, Label.policy, (UiModifier) modifier);
        node.text = text;
        node.description = label;
        composer.end(true);
        RecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TextElement(text, label, modifier, changed);
        }
    }
}
