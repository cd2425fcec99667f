// Stand-in for Compose UI's LayoutNode: a node of the composed tree, with what was set on it (nothing is measured or drawn).
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class LayoutNode extends LayoutTreeNode implements UiLayoutNode, TreeNode {
    public MeasurePolicy measurePolicy;
    public UiModifier modifier = EmptyModifier.INSTANCE;
    public int compositeKeyHash;
    /** What a text leaf shows, or an icon's content description. */
    public String text;
    public String description;
    /** A text field's change callback, which typing calls with the new text. */
    public kotlin.jvm.functions.Function1 onValueChange;
    /** An icon leaf's icon. */
    public VectorIcon icon;
    /** A text leaf's colour and weight. */
    public long color;
    public TextWeight fontWeight;
    /** The host of a root node. */
    public AndroidOwner owner;
    /** The Android view that the node holds (AndroidView), or null. */
    public android.view.View view;
    public LayoutNode parent;
    public List<LayoutNode> children = List.of();
    /** Global position callbacks: how many nodes at or under this one want them, and whether they are due. */
    public int globalPositionCount;
    public boolean needsOnPositionedDispatch;
    public boolean isDeactivated;
    public final LayoutDelegate layoutDelegate = new LayoutDelegate();

    /** Nothing is measured here: no measure or layout is ever pending, and a node in the tree is placed. */
    public boolean isMeasurePending() {
        return false;
    }

    public boolean isLayoutPending() {
        return false;
    }

    public boolean isPlaced() {
        return true;
    }

    /** How many parents the node has. */
    public int depth() {
        int depth = 0;
        for (LayoutNode node = parent; node != null; node = node.parent) {
            depth++;
        }
        return depth;
    }

    /** The host of the tree that this node is in, or null. */
    public AndroidOwner findOwner() {
        LayoutNode node = this;
        while (node.parent != null) {
            node = node.parent;
        }
        return node.owner;
    }

    public boolean isAttached() {
        return findOwner() != null;
    }

    public MutableVector getChildren() {
        MutableVector vector = new MutableVector(children.toArray());
        vector.size = children.size();
        return vector;
    }

    void setChildren(List<LayoutNode> nodes) {
        children = nodes;
        for (LayoutNode child : nodes) {
            child.parent = this;
        }
    }

    @Override
    public void applyModifier(ThemeData modifier) {
        this.modifier = (UiModifier) modifier;
    }

    @Override
    public void applyMeasurePolicy(MeasureRules policy) {
        measurePolicy = (MeasurePolicy) policy;
    }

    @Override
    public LayoutTreeNode parentNode() {
        return parent;
    }

    @Override
    public void handle(NodeCommand command) {
        command.apply(this);
    }

    /** The action of the first enabled clickable in the modifier, or null. */
    public Function0 action() {
        for (UiModifier m = modifier; m instanceof ModifierElement; m = ((ModifierElement) m).outer) {
            if (m instanceof Clickable && ((Clickable) m).enabled) {
                return ((Clickable) m).onClick;
            }
        }
        return null;
    }

    /** One line a node: kind, text or description, and [click] when it has an enabled action. */
    void print(StringBuilder out, int depth) {
        out.append("  ".repeat(depth)).append(measurePolicy.kind);
        String label = text != null ? text : description;
        if (label != null) {
            out.append(" \"").append(label).append('"');
        }
        if (action() != null) {
            out.append(" [click]");
        }
        out.append('\n');
        for (LayoutNode child : children) {
            child.print(out, depth + 1);
        }
    }

    /** The first node, in tree order, whose text, description or kind (for a node with neither) is the label. */
    LayoutNode find(String label) {
        if (label.equals(text) || label.equals(description) || text == null && description == null && label.equals(measurePolicy.kind)) {
            return this;
        }
        for (LayoutNode child : children) {
            LayoutNode found = child.find(label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
