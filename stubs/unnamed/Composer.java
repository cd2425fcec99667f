// Stand-in for Compose runtime's Composer and Recomposer: groups with their slots, the node tree, and recomposition of the root after a state write.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Runs composable bodies as written. Each group keeps its own slots and child groups across
 * passes, matched by key among its siblings; a group not reached in a pass leaves, and the
 * observers remembered in it are forgotten. Node groups hold the nodes of the tree.
 */
public class Composer {
    /** The composer running a pass, whose reads of state make it recompose on a write. */
    static Composer composing;

    /** True while the current group is new in this pass: its slots read as empty. */
    public boolean inserting;

    final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    private final Group root = new Group(0, 0);
    private final LocalMap locals;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<RememberObserver> remembered = new ArrayList<>();
    private final List<RememberObserver> forgotten = new ArrayList<>();
    private Group group = root;
    private Function2 content;
    private boolean scheduled;

    public Composer(LayoutNode rootNode, LocalMap locals) {
        this.root.node = rootNode;
        this.locals = locals;
    }

    /** Composes the content now, and again after each write to a state that it read. */
    public void setContent(Function2 content) {
        this.content = content;
        inserting = true;
        recompose();
    }

    /** Schedules a pass on the main looper. */
    void invalidate() {
        if (!scheduled) {
            scheduled = true;
            handler.post(this::recompose);
        }
    }

    private void recompose() {
        scheduled = false;
        Composer outer = composing;
        composing = this;
        group = root;
        root.slot = 0;
        root.child = 0;
        try {
            content.invoke(this, 0);
            end(true);
        } finally {
            composing = outer;
            inserting = false;
            group = root;
        }
        for (int i = forgotten.size() - 1; i >= 0; i--) {
            forgotten.get(i).onForgotten();
        }
        forgotten.clear();
        List<RememberObserver> added = new ArrayList<>(remembered);
        remembered.clear();
        for (RememberObserver observer : added) {
            observer.onRemembered();
        }
    }

    private void start(int key) {
        Group parent = group;
        Group found = null;
        if (!inserting) {
            for (int i = parent.child; i < parent.children.size(); i++) {
                if (parent.children.get(i).key == key) {
                    found = parent.children.remove(i);
                    break;
                }
            }
        }
        boolean outerInserting = inserting;
        if (found == null) {
            found = new Group(key, Integer.rotateLeft(parent.hash, 3) ^ key);
            inserting = true;
        }
        found.outerInserting = outerInserting;
        found.parent = parent;
        found.slot = 0;
        found.child = 0;
        parent.children.add(parent.child++, found);
        group = found;
    }

    public void startReplaceGroup(int key) {
        start(key);
    }

    public void startGroup(int key) {
        start(key);
    }

    /** Starts a node group; createNode (when inserting) or useNode follows. */
    public void startReusableNode() {
        start(125);
    }

    public void createNode(NodeFactory factory) {
        group.node = (LayoutNode) factory.invoke();
    }

    /** The node group already holds its node from an earlier pass. */
    public void useNode() {
    }

    /** Ends the current group: its children not reached in this pass leave; a node takes the nodes under it as its children. */
    public void end(boolean isNode) {
        Group ended = group;
        while (ended.children.size() > ended.child) {
            leave(ended.children.remove(ended.children.size() - 1));
        }
        if (isNode) {
            List<LayoutNode> nodes = new ArrayList<>();
            collectNodes(ended, nodes);
            ended.node.setChildren(nodes);
        }
        if (ended != root) {
            inserting = ended.outerInserting;
            group = ended.parent;
        }
    }

    /** Keeps the rest of the current group as the last pass left it. */
    public void skipToGroupEnd() {
        group.slot = group.slots.size();
        group.child = group.children.size();
    }

    /** The stand-in recomposes from the root, where any body may have read the written state, so every body runs. */
    public boolean shouldExecute(int forced, boolean changed) {
        return true;
    }

    /** Reads the next slot of the current group; a new group's slots read as empty. */
    public Object rememberedValue() {
        if (inserting) {
            return ComposerSlots.empty;
        }
        int index = group.slot++;
        return index < group.slots.size() ? group.slots.get(index) : ComposerSlots.empty;
    }

    /** Stores a value in the slot just read (appends it when inserting). */
    public void updateRememberedValue(Object value) {
        List<Object> slots = group.slots;
        int index = inserting ? group.slot++ : group.slot - 1;
        if (index < slots.size()) {
            Object old = slots.set(index, value);
            if (old instanceof RememberObserver) {
                forgotten.add((RememberObserver) old);
            }
        } else {
            slots.add(value);
        }
        if (value instanceof RememberObserver) {
            remembered.add((RememberObserver) value);
        }
    }

    public boolean changed(Object value) {
        if (Objects.equals(rememberedValue(), value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedInstance(Object value) {
        if (rememberedValue() == value) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    /** Applies a setter to the current node. */
    public void apply(Object value, Function2 setter) {
        setter.invoke(currentNode(), value);
    }

    /** The node of the innermost node group. */
    LayoutNode currentNode() {
        Group g = group;
        while (g.node == null) {
            g = g.parent;
        }
        return g.node;
    }

    public LocalMap currentLocals() {
        return locals;
    }

    public Object consume(CompositionLocal local) {
        return locals.get(local);
    }

    public int compositeKeyHash() {
        return group.hash;
    }

    private void leave(Group left) {
        for (Object slot : left.slots) {
            if (slot instanceof RememberObserver) {
                forgotten.add((RememberObserver) slot);
            }
        }
        for (Group child : left.children) {
            leave(child);
        }
    }

    private static void collectNodes(Group parent, List<LayoutNode> nodes) {
        for (Group child : parent.children) {
            if (child.node != null) {
                nodes.add(child.node);
            } else {
                collectNodes(child, nodes);
            }
        }
    }

    private static final class Group {
        final int key;
        final int hash;
        final List<Object> slots = new ArrayList<>();
        final List<Group> children = new ArrayList<>();
        Group parent;
        LayoutNode node;
        int slot;
        int child;
        boolean outerInserting;

        Group(int key, int hash) {
            this.key = key;
            this.hash = hash;
        }
    }
}
