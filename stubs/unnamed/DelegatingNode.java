// Stand-in for Compose UI's DelegatingNode: a node that holds a chain of delegate nodes (the field is DelegatingModifierNode's).
package unnamed;

public class DelegatingNode extends DelegatingModifierNode {
}
