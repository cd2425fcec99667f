// Stand-in for Compose UI's LayoutNode under the name LayoutTreeNode: the stand-in's LayoutNode extends it.
package unnamed;

public abstract class LayoutTreeNode {
    public LocalMap locals;
    public final NodeChain nodes = new NodeChain();
    public DirectionKind direction = LayoutDirection.Ltr;
    public DensityValue density;
    public ComposeContent viewConfiguration;
    public NodeOwner owner;
    /** The AndroidView holder of a node made by one, or null. */
    public ViewFactoryHolder interopViewFactoryHolder;

    public abstract void applyModifier(ThemeData modifier);

    public abstract void applyMeasurePolicy(MeasureRules policy);

    public abstract LayoutTreeNode parentNode();

    public void applyDensity(DensityValue density) {
        this.density = density;
    }

    public void applyViewConfig(ComposeContent viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    // Nothing is measured or drawn in the stand-in, so there is nothing to invalidate.
    public void invalidateMeasurements() {
    }

    public void invalidateLayer() {
    }

    public void invalidateLayers() {
    }
}
