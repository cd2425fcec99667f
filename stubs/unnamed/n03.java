// Stand-in for Compose UI's ViewFactoryHolder under its raw name n03: makes the Android view with its factory and holds it in a layout node.
package unnamed;

import android.content.Context;
import android.view.View;

public class n03 {
    public final View typedView;
    public final op0 parentContext;
    public final ja2 saveStateRegistry;
    public final cu1 owner;
    private final LayoutNode layoutNode = new LayoutNode();

    /** factory makes the view from the context; key is the composite key hash its saved state goes under. */
    public n03(Context context, ko0 factory, op0 parentContext, ja2 saveStateRegistry, int key, cu1 owner) {
        this.typedView = (View) factory.b(context);
        this.parentContext = parentContext;
        this.saveStateRegistry = saveStateRegistry;
        this.owner = owner;
        layoutNode.measurePolicy = new MeasurePolicy("AndroidView", null, null);
        layoutNode.compositeKeyHash = key;
        layoutNode.view = typedView;
    }

    public LayoutNode getLayoutNode() {
        return layoutNode;
    }
}
