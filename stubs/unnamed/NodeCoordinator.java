// Stand-in for Compose UI's NodeCoordinator: the layout coordinates of a node.
package unnamed;

public class NodeCoordinator {
}
