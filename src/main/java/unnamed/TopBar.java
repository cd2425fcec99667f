package unnamed;

import android.content.Context;
/**
 * The player screen's top bar: the title, then the search, settings and exit buttons (exit calls
 * onExit, or finishes the activity when there is none). Also the icon buttons that the bar and
 * the player view share, and the padding that the screen gives.
 */
public final class TopBar {
    /** A null modifier is the empty one. */
    public static void topBar(String title, UiModifier modifier, Action onSearch, Action onSettings, Action onExit, Composer composer, int changed) {
        UiModifier outer = UiKit.padding(SizeModifiers.fillMaxWidth(modifier != null ? modifier : EmptyModifier.INSTANCE), 14.0F, 8.0F);
        LayoutNodes.start(composer, RowLayout.measurePolicy(Arrangements.spaceBetween, LayoutDefaults.centerVertically, composer, 54), outer);
        Label.text(title, null, Colors.primaryText, Units.sp(18), TextWeight.bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 2);
        LayoutNodes.start(composer, RowLayout.measurePolicy(Arrangements.start, LayoutDefaults.centerVertically, composer, 48), EmptyModifier.INSTANCE);
        iconAction(onSearch, new ComposeActionDispatcher((byte) 20), composer);
        iconAction(onSettings, new ComposeActionDispatcher((byte) 21), composer);
        Context context = (Context) composer.consume(CompositionLocals.localContext);
        iconAction(new ProxyCallable(onExit, context, (byte) 17), new ComposeActionDispatcher((byte) 22), composer);
        composer.end(true);
        composer.end(true);
    }

    /** An icon button with the content (its icon and description); none when the action is null. */
    static void iconAction(Action action, IconContent content, Composer composer) {
        composer.startReplaceGroup(action != null ? 1 : 0);
        if (action != null) {
            Buttons.iconButton(action, null, false, null, null, content, composer, 0, 6);
        }
        composer.end(false);
    }

    /** Compose's padding(horizontal, vertical). */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return UiKit.padding((UiModifier) modifier, horizontal, vertical);
    }
}
