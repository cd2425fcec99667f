// Stand-in for Compose UI's node constructor type under the name NodeConstructor (see NodeFactory).
package unnamed;

public interface NodeConstructor extends NodeFactory {
}
