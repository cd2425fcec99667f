/*
 * Holds the final set of layer properties (scale, alpha, translation, rotation, shadow, clip,
 * blend, colour filter and outsets) and moves them onto a GraphicsLayerNode. create copies every
 * property into a new node and attaches a LayerInvalidator bound to that node. update copies the
 * properties again onto an existing node and, if that node is attached, passes the same
 * invalidator to the wrapped coordinator again. equals and hashCode both cover all nineteen
 * properties, and toString prints them.
 */
package unnamed;

import android.graphics.ColorFilter;

final class GraphicsLayerElement extends ModifierElement {

    public final float scaleX;
    public final float scaleY;
    public final float alpha;
    public final float translationX;
    public final float translationY;
    public final float shadowElevation;
    public final float rotationX;
    public final float rotationY;
    public final float rotationZ;
    public final float cameraDistance;
    /**
     * Packed into one long, compared with == in equals and printed through
     * TransformOrigin.toString.
     */
    public final long transformOrigin;
    public final Shape shape;
    public final boolean clip;
    /**
     * Shadow colours are packed longs, compared through LongEquality.equal and printed through
     * ColorConstants.describe rather than as raw numbers.
     */
    public final long ambientShadowColor;
    public final long spotShadowColor;
    /**
     * A plain int, printed in the form CompositingStrategy(value=...).
     */
    public final int compositingStrategy;
    public final int blendMode;
    /**
     * May be null: hashCode maps null to 0, and equals compares it through Helpers.equal.
     */
    public final ColorFilter colorFilter;
    /**
     * hashCode calls outsets.hashCode() and shape.hashCode() directly, so both must be non-null
     * for the element to be hashed.
     */
    public final Outsets outsets;

    public GraphicsLayerElement(float scaleX, float scaleY, float alpha, float translationX, float translationY, float shadowElevation, float rotationX, float rotationY, float rotationZ, float cameraDistance, long transformOrigin, Shape shape, boolean clip, long ambientShadowColor, long spotShadowColor, int compositingStrategy, int blendMode, ColorFilter colorFilter, Outsets outsets) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.alpha = alpha;
        this.translationX = translationX;
        this.translationY = translationY;
        this.shadowElevation = shadowElevation;
        this.rotationX = rotationX;
        this.rotationY = rotationY;
        this.rotationZ = rotationZ;
        this.cameraDistance = cameraDistance;
        this.transformOrigin = transformOrigin;
        this.shape = shape;
        this.clip = clip;
        this.ambientShadowColor = ambientShadowColor;
        this.spotShadowColor = spotShadowColor;
        this.compositingStrategy = compositingStrategy;
        this.blendMode = blendMode;
        this.colorFilter = colorFilter;
        this.outsets = outsets;
    }

    @Override
    public ModifierNode create() {
        GraphicsLayerNode node = new GraphicsLayerNode();
        node.scaleX = this.scaleX;
        node.scaleY = this.scaleY;
        node.alpha = this.alpha;
        node.translationX = this.translationX;
        node.translationY = this.translationY;
        node.shadowElevation = this.shadowElevation;
        node.rotationX = this.rotationX;
        node.rotationY = this.rotationY;
        node.rotationZ = this.rotationZ;
        node.cameraDistance = this.cameraDistance;
        node.transformOrigin = this.transformOrigin;
        node.shape = this.shape;
        node.clip = this.clip;
        node.ambientShadowColor = this.ambientShadowColor;
        node.spotShadowColor = this.spotShadowColor;
        node.compositingStrategy = this.compositingStrategy;
        node.blendMode = this.blendMode;
        node.colorFilter = this.colorFilter;
        node.outsets = this.outsets;
        // Each node gets its own invalidator, built from the node and the byte 3. update reuses
        // this instance rather than creating another.
        node.invalidator = new LayerInvalidator(node, (byte) 3);
        return node;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GraphicsLayerElement)) {
            return false;
        }
        GraphicsLayerElement element = (GraphicsLayerElement) obj;
        // Floats go through Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, unlike
        // ==. This keeps equals consistent with the float hashing in hashCode.
        return Float.compare(this.scaleX, element.scaleX) == 0 && Float.compare(this.scaleY, element.scaleY) == 0 && Float.compare(this.alpha, element.alpha) == 0 && Float.compare(this.translationX, element.translationX) == 0 && Float.compare(this.translationY, element.translationY) == 0 && Float.compare(this.shadowElevation, element.shadowElevation) == 0 && Float.compare(this.rotationX, element.rotationX) == 0 && Float.compare(this.rotationY, element.rotationY) == 0 && Float.compare(this.rotationZ, element.rotationZ) == 0 && Float.compare(this.cameraDistance, element.cameraDistance) == 0 && this.transformOrigin == element.transformOrigin && Helpers.equal(this.shape, element.shape) && this.clip == element.clip && LongEquality.equal(this.ambientShadowColor, element.ambientShadowColor) && LongEquality.equal(this.spotShadowColor, element.spotShadowColor) && this.compositingStrategy == element.compositingStrategy && this.blendMode == element.blendMode && Helpers.equal(this.colorFilter, element.colorFilter) && Helpers.equal(this.outsets, element.outsets);
    }

    @Override
    public void update(ModifierNode modifierNode) {
        // The cast assumes the node came from this class's create; any other node type throws
        // ClassCastException.
        GraphicsLayerNode node = (GraphicsLayerNode) modifierNode;
        node.scaleX = this.scaleX;
        node.scaleY = this.scaleY;
        node.alpha = this.alpha;
        node.translationX = this.translationX;
        node.translationY = this.translationY;
        node.shadowElevation = this.shadowElevation;
        node.rotationX = this.rotationX;
        node.rotationY = this.rotationY;
        node.rotationZ = this.rotationZ;
        node.cameraDistance = this.cameraDistance;
        node.transformOrigin = this.transformOrigin;
        node.shape = this.shape;
        node.clip = this.clip;
        node.ambientShadowColor = this.ambientShadowColor;
        node.spotShadowColor = this.spotShadowColor;
        node.compositingStrategy = this.compositingStrategy;
        node.blendMode = this.blendMode;
        node.colorFilter = this.colorFilter;
        node.outsets = this.outsets;
        LayerInvalidator invalidator = node.invalidator;
        // Only an attached node has a coordinator to notify. A detached node just keeps the copied
        // values until it is attached.
        if (node.node.isAttached) {
            // The wrapped coordinator of the node's required coordinator can be null, and in that
            // case nothing is registered.
            NodeCoordinator nodeCoordinator = NodeUtils.requireCoordinator(node, 2).wrapped;
            if (nodeCoordinator != null) {
                // The invalidator handed over is the one create made for this node, so no new
                // object is allocated per update.
                nodeCoordinator.attachInvalidator(invalidator, true);
            }
        }
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over the properties in declaration order. Reordering these steps
        // changes every hash, though equality still holds.
        int result = Float.hashCode(this.scaleX) * 31;
        result = ValueHelpers.mixFloat(this.scaleY, result, 31);
        result = ValueHelpers.mixFloat(this.alpha, result, 31);
        result = ValueHelpers.mixFloat(this.translationX, result, 31);
        result = ValueHelpers.mixFloat(this.translationY, result, 31);
        result = ValueHelpers.mixFloat(this.shadowElevation, result, 31);
        result = ValueHelpers.mixFloat(this.rotationX, result, 31);
        result = ValueHelpers.mixFloat(this.rotationY, result, 31);
        result = ValueHelpers.mixFloat(this.rotationZ, result, 31);
        result = ValueHelpers.mixFloat(this.cameraDistance, result, 31);
        result = ValueHelpers.mixLong(result, 31, this.transformOrigin);
        // shape's hash is folded in before clip.
        result = BooleanHashes.mix((this.shape.hashCode() + result) * 31, 961, this.clip);
        result = ValueHelpers.mixLong(ValueHelpers.mixLong(result, 31, this.ambientShadowColor), 31, this.spotShadowColor);
        result = ValueHelpers.mixInt(this.compositingStrategy, result, 31);
        result = ValueHelpers.mixInt(this.blendMode, result, 31);
        ColorFilter colorFilter = this.colorFilter;
        // A null colorFilter adds 0 instead of throwing, matching the null-tolerant comparison in
        // equals.
        result = (result + (colorFilter == null ? 0 : colorFilter.hashCode())) * 31;
        // outsets is added last without a trailing multiply, closing the chain.
        return this.outsets.hashCode() + result;
    }

    @Override
    public String toString() {
        // Colours, strategy and blend mode are formatted by helpers before building, so they print
        // as readable names instead of packed numbers.
        String ambient = ColorConstants.describe(this.ambientShadowColor);
        String spot = ColorConstants.describe(this.spotShadowColor);
        String strategy = ValueHelpers.describe(this.compositingStrategy, "CompositingStrategy(value=", ")");
        String blend = BlendModeNames.describe(this.blendMode);
        StringBuilder sb = new StringBuilder("GraphicsLayerElement(scaleX=");
        sb.append(this.scaleX);
        sb.append(", scaleY=");
        sb.append(this.scaleY);
        sb.append(", alpha=");
        sb.append(this.alpha);
        sb.append(", translationX=");
        sb.append(this.translationX);
        sb.append(", translationY=");
        sb.append(this.translationY);
        sb.append(", shadowElevation=");
        sb.append(this.shadowElevation);
        sb.append(", rotationX=");
        sb.append(this.rotationX);
        sb.append(", rotationY=");
        sb.append(this.rotationY);
        sb.append(", rotationZ=");
        sb.append(this.rotationZ);
        sb.append(", cameraDistance=");
        sb.append(this.cameraDistance);
        sb.append(", transformOrigin=");
        // The packed origin is expanded into its readable form here.
        sb.append(TransformOrigin.toString(this.transformOrigin));
        sb.append(", shape=");
        sb.append(this.shape);
        sb.append(", clip=");
        sb.append(this.clip);
        // renderEffect always prints as null, because this element stores no such property.
        sb.append(", renderEffect=null, ambientShadowColor=");
        sb.append(ambient);
        sb.append(", spotShadowColor=");
        sb.append(spot);
        sb.append(", compositingStrategy=");
        sb.append(strategy);
        sb.append(", blendMode=");
        sb.append(blend);
        sb.append(", colorFilter=");
        sb.append(this.colorFilter);
        sb.append(", outsets=");
        sb.append(this.outsets);
        sb.append(')');
        return sb.toString();
    }
}
