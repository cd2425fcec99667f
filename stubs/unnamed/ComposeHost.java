// Stand-in for Compose UI's ComposeView and setContent: an Android View whose content is composed into a node tree that prints and taps.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeHost extends View implements ComposeHostView, AndroidOwner, AndroidViewOwner {
    public final LayoutNode root = new LayoutNode();
    public final Composer composer;
    private final SnapshotObserver snapshotObserver = new SnapshotObserver();

    public ComposeHost(Context context) {
        super(context);
        root.measurePolicy = new MeasurePolicy("Root", null, null);
        root.owner = this;
        // Only LocalContext is provided here, unlike ComposeView, which also provides the
        // configuration, view, lifecycle owner and other locals.
        composer = new Composer(root, new LocalMap(Map.of(CompositionLocals.localContext, context)));
    }

    @Override
    public SnapshotObserver getSnapshotObserver() {
        return snapshotObserver;
    }

    /** Sets a host as the activity's content view and composes the content ((composer, changed) -> Unit) into it. */
    public static ComposeHost setContent(Activity activity, Function2 content) {
        ComposeHost host = new ComposeHost(activity);
        activity.setContentView(host);
        host.composer.setContent(content);
        return host;
    }

    /** Presses back: the last back handler composed runs (see BackHandlers); false when there is none. */
    public boolean back() {
        if (composer.backHandlers.isEmpty()) {
            return false;
        }
        composer.backHandlers.get(composer.backHandlers.size() - 1).onBack.invoke();
        return true;
    }

    /** The node tree as indented text, a node a line. */
    public String print() {
        StringBuilder out = new StringBuilder();
        for (LayoutNode node : root.children) {
            node.print(out, 0);
        }
        return out.toString();
    }

    /** The first node whose text or description (or kind, for a node with neither) is the label. */
    public LayoutNode find(String label) {
        LayoutNode node = root.find(label);
        if (node == null) {
            throw new IllegalArgumentException("No node \"" + label + "\" in\n" + print());
        }
        return node;
    }

    /** Runs the action of the labelled node, or of the nearest node around it that has one, as a tap on it would. */
    public void tap(String label) {
        for (LayoutNode node = find(label); node != null; node = node.parent) {
            Function0 action = node.action();
            if (action != null) {
                action.invoke();
                return;
            }
        }
        throw new IllegalStateException("Nothing to tap at \"" + label + "\"");
    }

    /** Types text into the field that the label finds (by its hint or its text), as the keyboard would: the field's callback takes the new text. */
    public void type(String label, String text) {
        for (LayoutNode node = find(label); node != null; node = node.parent) {
            if (node.onValueChange != null) {
                node.onValueChange.invoke(text);
                return;
            }
        }
        throw new IllegalStateException("No text field at \"" + label + "\"");
    }
}
