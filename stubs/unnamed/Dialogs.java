// Stand-in for Compose UI's Dialog (a node over the screen that back dismisses), with the app's dialog under the name showDialog.
package unnamed;

public final class Dialogs {
    static final MeasurePolicy policy = new MeasurePolicy("Dialog", null, null);

    public static void dialog(Action onDismissRequest, IconContent content, Composer composer) {
        LayoutNodes.start(composer, policy, EmptyModifier.INSTANCE);
        BackHandlers.backHandler(onDismissRequest, composer);
        content.invoke(composer, 0);
        composer.end(true);
    }

    /** The app's exit dialog (ExitDialog). */
    public static void showDialog(Action onDismiss, Composer composer, int changed) {
        ExitDialog.show(onDismiss, composer, changed);
    }
}
