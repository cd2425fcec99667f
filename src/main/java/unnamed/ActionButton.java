package unnamed;

import java.util.List;

/**
 * The player screen's category row, and AndroidX's BackHandler as the screen calls it.
 */
public final class ActionButton {
    /** One chip for each category, the selected one highlighted; a tap hands the category to onSelect. */
    public static void categoryRow(List<String> categories, String selected, ItemCallback onSelect, Modifier modifier, Composer composer, int changed) {
        LayoutNodes.start(composer, RowLayout.measurePolicy(new SpacedBy(6.0F), LayoutDefaults.centerVertically, composer, 0), (UiModifier) modifier);
        for (String category : categories) {
            // Keying each chip's group by its category keeps a chip's remembered state with that
            // category when the list changes order.
            composer.startGroup(category.hashCode());
            ChipRow.chip(category, category.equals(selected), () -> onSelect.invoke(category), composer);
            composer.end(false);
        }
        // This closes the row node that LayoutNodes.start opened. Each group in the loop is closed
        // by its own end(false).
        composer.end(true);
    }

    /** BackHandler: enabled is left at its default, true (the shrinker dropped the mask that every call gave). */
    public static void backHandler(boolean enabled, Action onBack, Composer composer, int changed) {
        // enabled is not passed on, so back is always handled while this composes.
        BackHandlers.backHandler(onBack, composer);
    }
}
