// Stand-in for Compose UI's ViewFactoryHolder: a view group that makes the Android view with its factory and holds it in a layout node, with what the node's setters give it.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import kotlin.jvm.functions.Function1;

public class ViewFactoryHolder extends FrameLayout {
    public final View typedView;
    public final CompositionContext parentContext;
    public final SaveableStateRegistry saveStateRegistry;
    public final AndroidOwner owner;
    private final LayoutNode layoutNode = new LayoutNode();
    public FloatConsumer updateBlock;
    public FloatConsumer releaseBlock;
    public ThemeData modifier;
    public DensityValue density;
    public LifecycleHost lifecycleOwner;
    public StateRegistryHost savedStateRegistryOwner;

    /** factory makes the view from the context; key is the composite key hash its saved state goes under. */
    public ViewFactoryHolder(Context context, Function1 factory, CompositionContext parentContext, SaveableStateRegistry saveStateRegistry, int key, AndroidOwner owner) {
        super(context);
        this.typedView = (View) factory.invoke(context);
        this.parentContext = parentContext;
        this.saveStateRegistry = saveStateRegistry;
        this.owner = owner;
        layoutNode.measurePolicy = new MeasurePolicy("AndroidView", null, null);
        layoutNode.compositeKeyHash = key;
        layoutNode.view = typedView;
        layoutNode.interopViewFactoryHolder = this;
    }

    public LayoutNode getLayoutNode() {
        return layoutNode;
    }

    /**
     * Only stores the block; Compose's holder also runs it on the view at once.
     */
    public void setUpdateBlock(FloatConsumer block) {
        updateBlock = block;
    }

    public void setReleaseBlock(FloatConsumer block) {
        releaseBlock = block;
    }

    public void setModifier(ThemeData modifier) {
        this.modifier = modifier;
    }

    public void setDensity(DensityValue density) {
        this.density = density;
    }

    public void setLifecycleOwner(LifecycleHost owner) {
        lifecycleOwner = owner;
    }

    public void setSavedStateRegistryOwner(StateRegistryHost owner) {
        savedStateRegistryOwner = owner;
    }
}
