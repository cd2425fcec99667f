package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The player screen's quality picker: while visible, a dialog with "Auto" and the sources of the
 * stream playing, named as the quality badge names them ("SD [2/3]"). Choosing one plays it and
 * closes the picker (MultiActionFunction kind 6); back closes it.
 */
public final class QualityPicker {
    public static void show(StreamPlayer player, MutableState visible, Composer composer) {
        StreamInfo stream = player.current;
        // With no stream playing, the picker stays hidden even when visible is true.
        boolean shown = (Boolean) visible.getValue() && stream != null;
        // The shown and hidden states use different group keys, so switching between them replaces
        // the dialog's slots instead of reusing them.
        composer.startReplaceGroup(shown ? 1 : 0);
        if (shown) {
            Function1 choose = new MultiActionFunction(player, visible, (byte) 6);
            int count = stream.sources.size();
            List<QualityOption> options = new ArrayList<>();
            // Auto always comes first, so a stream with no sources still offers one choice.
            options.add(new QualityOption("Auto", true, 0));
            for (int i = 0; i < count; i++) {
                // Labels count from 1 while the index stays zero-based: index 1 of three sources
                // reads "SD [2/3]".
                options.add(new QualityOption(FormatUtils.concat("SD [", i + 1, "/", count, "]"), false, i));
            }
            IconContent content = (c, ch) -> {
                Composer inner = (Composer) c;
                UiModifier box = UiKit.padding(UiOps.background(UiOps.clip(EmptyModifier.INSTANCE, RoundedShapes.of(12.0F)), Colors.surface,
                        ComposeUtil.rectangleShape), 12.0F);
                LayoutNodes.start(inner, ColumnLayout.measurePolicy(new SpacedBy(4.0F), LayoutDefaults.start, inner, 0), box);
                for (QualityOption option : options) {
                    ExitDialog.textButton(option.label, Colors.primaryText, () -> choose.invoke(option), inner);
                }
                inner.end(true);
                return Unit.INSTANCE;
            };
            // Dismissing runs StateCallback kind 11, which sets visible to false.
            Dialogs.dialog(new StateCallback(visible, (byte) 11), content, composer);
        }
        composer.end(false);
    }
}
