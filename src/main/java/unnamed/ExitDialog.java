/*
 * Builds a confirmation dialog whose body is a rounded, surface-coloured column with a bold title
 * over a row of two text buttons. The caller's onDismiss both answers the dialog's own dismiss
 * request and backs the negative button, while the positive button runs a callable made from the
 * composition's context.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The player screen's dialog: asks whether to leave the app. "Ya" finishes the composition's
 * context when it is an activity; "Tidak" or back dismisses it.
 */
public final class ExitDialog {
    static final MeasurePolicy buttonPolicy = new MeasurePolicy("Box", null, null);

    public static void show(Action onDismiss, Composer composer, int changed) {
        Context context = (Context) composer.consume(CompositionLocals.localContext);
        Function0 leave = new ProxyCallable(null, context, (byte) 17);
        // Each LayoutNodes.start on the inner composer is closed by its own inner.end(true), the
        // row before the column, so the two ends at the bottom must stay paired with the two
        // starts.
        IconContent content = (c, ch) -> {
            Composer inner = (Composer) c;
            UiModifier box = UiKit.padding(UiOps.background(UiOps.clip(EmptyModifier.INSTANCE, RoundedShapes.of(12.0F)), Colors.surface,
                    ComposeUtil.rectangleShape), 18.0F);
            LayoutNodes.start(inner, ColumnLayout.measurePolicy(new SpacedBy(14.0F), LayoutDefaults.start, inner, 0), box);
            Label.text("Keluar dari aplikasi?", null, Colors.primaryText, Units.sp(16), TextWeight.bold, 0L, null, null, 0L, 0, false, 0, 0, null, inner,
                    0, 0, 2);
            LayoutNodes.start(inner, RowLayout.measurePolicy(new SpacedBy(8.0F), LayoutDefaults.centerVertically, inner, 0), EmptyModifier.INSTANCE);
            textButton("Tidak", Colors.secondaryText, onDismiss, inner);
            textButton("Ya", Palette.accent, leave, inner);
            inner.end(true);
            inner.end(true);
            return Unit.INSTANCE;
        };
        Dialogs.dialog(onDismiss, content, composer);
    }

    /**
     * A Box node with a clickable, padded modifier (12 and 6) around bold 14 sp text; the closing
     * end(true) ends that node.
     */
    static void textButton(String text, long color, Function0 onClick, Composer composer) {
        LayoutNodes.start(composer, buttonPolicy, UiKit.padding(UiOps.clickable(EmptyModifier.INSTANCE, true, null, onClick, 0), 12.0F, 6.0F));
        Label.text(text, null, color, Units.sp(14), TextWeight.bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 2);
        composer.end(true);
    }
}
