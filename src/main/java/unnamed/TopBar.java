package unnamed;

import android.content.Context;
import kotlin.Unit;

/**
 * The player screen's top bar: the title, then the search, settings and exit buttons (exit calls
 * onExit, or finishes the activity when there is none). Also the icon buttons that the bar and
 * the player view share, the search field that the search opens, and the padding that the screen
 * gives.
 */
public final class TopBar {
    /** A null modifier is the empty one. */
    public static void topBar(String title, UiModifier modifier, Action onSearch, Action onSettings, Action onExit, Composer composer, int changed) {
        // The bar takes the full width, with 14 of horizontal and 8 of vertical padding.
        UiModifier outer = UiKit.padding(SizeModifiers.fillMaxWidth(modifier != null ? modifier : EmptyModifier.INSTANCE), 14.0F, 8.0F);
        // The outer row spaces the title and the button group apart. The inner row keeps the
        // buttons together. Each start is closed by one of the two end calls below.
        LayoutNodes.start(composer, RowLayout.measurePolicy(Arrangements.spaceBetween, LayoutDefaults.centerVertically, composer, 54), outer);
        Label.text(title, null, Colors.primaryText, Units.sp(18), TextWeight.bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 2);
        LayoutNodes.start(composer, RowLayout.measurePolicy(Arrangements.start, LayoutDefaults.centerVertically, composer, 48), EmptyModifier.INSTANCE);
        iconAction(onSearch, new ComposeActionDispatcher((byte) 20), composer);
        iconAction(onSettings, new ComposeActionDispatcher((byte) 21), composer);
        Context context = (Context) composer.consume(CompositionLocals.localContext);
        // Exit is wrapped with the context so that a null onExit finishes the activity.
        iconAction(new ProxyCallable(onExit, context, (byte) 17), new ComposeActionDispatcher((byte) 22), composer);
        // The first end closes the inner button row and the second closes the outer row.
        composer.end(true);
        composer.end(true);
    }

    /** The search field: the query, with kind 17's hint while it is empty, and kind 18's close icon as its button. */
    public static void searchField(String query, ItemCallback onQueryChange, Action onClose, Composer composer) {
        IconContent closeButton = (c, changed) -> {
            iconAction(onClose, new ComposeActionDispatcher((byte) 18), (Composer) c);
            return Unit.INSTANCE;
        };
        TextFields.outlinedTextField(query, onQueryChange, UiKit.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 14.0F, 4.0F),
                new ComposeActionDispatcher((byte) 17), closeButton, composer);
    }

    /** An icon button with the content (its icon and description); none when the action is null. */
    static void iconAction(Action action, IconContent content, Composer composer) {
        // The group key differs with and without an action, so the button's slots are not reused
        // when the action appears or goes away.
        composer.startReplaceGroup(action != null ? 1 : 0);
        if (action != null) {
            Buttons.iconButton(action, null, false, null, null, content, composer, 0, 6);
        }
        composer.end(false);
    }

    /** Compose's padding(horizontal, vertical). */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        // The modifier must be a UiModifier. Any other Modifier throws ClassCastException here.
        return UiKit.padding((UiModifier) modifier, horizontal, vertical);
    }
}
