// Stand-in for Compose UI's node setters (ComposeUiNode's SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier) and Alignment's values.
package unnamed;

import kotlin.Unit;

public final class LayoutDefaults {
    /**
     * Only stores the policy; Compose's setter also requests a new measure of the node.
     */
    public static final NodeSetter setMeasurePolicy = (node, policy) -> {
        ((LayoutNode) node).measurePolicy = (MeasurePolicy) policy;
        return Unit.INSTANCE;
    };
    public static final NodeSetter setLocalMap = (node, locals) -> {
        ((LayoutNode) node).locals = (LocalMap) locals;
        return Unit.INSTANCE;
    };
    public static final NodeSetter setCompositeKeyHash = (node, hash) -> {
        ((LayoutNode) node).compositeKeyHash = (Integer) hash;
        return Unit.INSTANCE;
    };
    /**
     * Only stores the modifier; Compose's setter also rebuilds the node's modifier chain.
     */
    public static final NodeSetter setModifier = (node, modifier) -> {
        ((LayoutNode) node).modifier = (UiModifier) modifier;
        return Unit.INSTANCE;
    };
    public static final NodeSetter setLocals = setLocalMap;
    public static final BoxAlignment cornerAlignment = ComposeDefaults.topStart;
    public static final BoxAlignment centerAlignment = new BoxAlignment("Center");
    public static final BoxAlignment rowAlignment = new BoxAlignment("BottomCenter");
    public static final BoxAlignment badgeAlignment = new BoxAlignment("TopEnd");
    public static final HorizontalAlignment start = new HorizontalAlignment("Start");
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment("CenterHorizontally");
    public static final VerticalAlignment centerVertically = new VerticalAlignment("CenterVertically");
}
