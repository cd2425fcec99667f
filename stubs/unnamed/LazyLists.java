// Stand-in for Compose foundation's LazyColumn: every item is composed (nothing is measured, so none is left out).
package unnamed;

public final class LazyLists {
    static final MeasurePolicy policy = new MeasurePolicy("LazyColumn", null, null);

    public static void lazyColumn(Modifier modifier, Object state, ContentPadding contentPadding, Spacing verticalArrangement, Object horizontalAlignment,
            Object flingBehavior, boolean userScrollEnabled, Object overscroll, ItemCallback content, Composer composer, int changed) {
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        LayoutNodes.start(composer, policy, (UiModifier) modifier);
        for (LazyListScope.Item item : scope.items) {
            item.compose(composer);
        }
        composer.end(true);
    }
}
