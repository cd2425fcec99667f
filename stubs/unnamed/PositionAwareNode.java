// Stand-in for Compose UI's GlobalPositionAwareModifierNode: told when its layout is positioned.
package unnamed;

public abstract class PositionAwareNode extends ModifierNode {
    public abstract void onGloballyPositioned(NodeCoordinator coordinates);
}
