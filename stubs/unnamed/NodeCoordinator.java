// Stand-in for Compose UI's NodeCoordinator (LayoutCoordinator is its other name): the layout coordinates of a node, its measured size and tail node, its layer and what its layer draw was given.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class NodeCoordinator {
    /** A change to state read in a layer draw updates the layer again. */
    public static final ReadObserverCallback onCommitAffectingLayer = coordinator -> {
        NodeCoordinator c = (NodeCoordinator) coordinator;
        if (c.layerBlock != null) {
            c.attachInvalidator(c.layerBlock, true);
        }
        return Unit.INSTANCE;
    };

    public LayoutNode layoutNode;
    /** The coordinator of the node inside this one. */
    public NodeCoordinator wrapped;
    public DrawCanvas drawCanvas;
    public GraphicsLayer drawLayer;
    public boolean layerDrawSkipped;
    public GraphicsLayer layer;
    public Function1 layerBlock;

    /** Sets the layer's block (making the layer when there is none) and runs it on the layer when it is new, changed or forced. */
    public void attachInvalidator(Function1 block, boolean forceUpdate) {
        boolean changed = layerBlock != block || layer == null;
        layerBlock = block;
        if (layer == null) {
            layer = new GraphicsLayer();
        }
        if (changed || forceUpdate) {
            block.invoke(layer);
        }
    }

    /** The measured size: width in the high 32 bits, height in the low. */
    public long measuredSize;
    public ModifierNode tail;

    public ModifierNode getTailNode() {
        return tail;
    }
}
