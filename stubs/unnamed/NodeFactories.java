// Stand-in for Compose UI's ComposeUiNode.Constructor under the name NodeFactories (see LayoutNodes).
package unnamed;

public final class NodeFactories {
    public static final NodeFactory nodeConstructor = LayoutNodes.constructor;
}
