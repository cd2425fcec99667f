// Stand-in for Compose UI's Owner under the name NodeOwner: the view that holds a node tree.
package unnamed;

public interface NodeOwner {
}
