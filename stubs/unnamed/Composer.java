// Stand-in for Compose runtime's Composer and Recomposer: groups with their slots, the node tree, and recomposition of the root after a state write.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Runs composable bodies as written. Each group keeps its own slots and child groups across
 * passes, matched by key among its siblings; a group not reached in a pass leaves, and the
 * observers remembered in it are forgotten. Node groups hold the nodes of the tree. A state read
 * inside a restart group recomposes only that group (through its scope's update block) when the
 * state is written; a read outside any recomposes the root.
 */
public class Composer {
    /** The composer running a pass, whose reads of state make it recompose on a write. */
    static Composer composing;

    /** True while the current group is new in this pass: its slots read as empty. */
    public boolean inserting;

    final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    private final Group root = new Group(0, 0);
    private LocalMap locals;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<RememberObserver> remembered = new ArrayList<>();
    private final List<RememberObserver> forgotten = new ArrayList<>();
    private Group group = root;
    private Function2 content;
    private boolean scheduled;
    private final RecomposeHandle rootScope = new RecomposeHandle(root);
    /** The scopes that read each state. */
    private final Map<Object, Set<RecomposeHandle>> reads = new WeakHashMap<>();
    private final Set<RecomposeHandle> invalid = new LinkedHashSet<>();
    /** The same scopes, as ReusableContentHost's deactivation drops them. */
    public final Set<RecomposeHandle> invalidations = invalid;
    /** The current group as a slot reader sees it: its child cursor, its end and its key (see moved). */
    public final SlotReader reader = new SlotReader(this);
    public final ChangeListWriter changeListWriter = new ChangeListWriter();
    /** The nodes that the current group has emitted in this pass. */
    public int groupNodeCount;
    /** No group here is reused for other content, so reuse mode never starts. */
    public boolean reusing;
    public int reusingGroup = -1;
    private int pass;
    /** The back handlers composed, the last one first to run (see BackHandlers). */
    final List<BackHandlers.Entry> backHandlers = new ArrayList<>();

    public Composer(LayoutNode rootNode, LocalMap locals) {
        this.root.node = rootNode;
        this.locals = locals;
    }

    /** Composes the content now, and again after each write to a state that it read. */
    public void setContent(Function2 content) {
        this.content = content;
        inserting = true;
        compose(this::recompose);
    }

    /** Records a read of the state by the innermost open restart group (the root outside any). */
    void read(Object state) {
        RecomposeHandle scope = rootScope;
        for (Group g = group; g != null; g = g.parent) {
            if (g.scope != null) {
                scope = g.scope;
                break;
            }
        }
        scope.used = true;
        reads.computeIfAbsent(state, k -> new LinkedHashSet<>()).add(scope);
    }

    /** Schedules a pass on the main looper for the scopes that read the state. */
    void invalidate(Object state) {
        Set<RecomposeHandle> scopes = reads.get(state);
        invalid.addAll(scopes != null ? scopes : Set.of(rootScope));
        if (!scheduled) {
            scheduled = true;
            // The pass runs at the next main looper message here; the real Recomposer waits for
            // the next frame.
            handler.post(this::flush);
        }
    }

    /** Recomposes the root, or else each invalid scope still in the composition, outer ones first. */
    private void flush() {
        scheduled = false;
        List<RecomposeHandle> scopes = new ArrayList<>(invalid);
        invalid.clear();
        if (scopes.contains(rootScope) || scopes.stream().anyMatch(s -> s.updateBlock == null && attached(s.group))) {
            compose(this::recompose);
            return;
        }
        scopes.sort(Comparator.comparingInt(s -> depth(s.group)));
        compose(() -> {
            for (RecomposeHandle scope : scopes) {
                if (attached(scope.group) && scope.group.pass != pass) {
                    restart(scope);
                }
            }
        });
    }

    /** Reruns a restart group in place through its update block, then gives its nodes to the node around it. */
    private void restart(RecomposeHandle scope) {
        Group parent = scope.group.parent;
        group = parent;
        inserting = false;
        parent.child = parent.children.indexOf(scope.group);
        scope.updateBlock.invoke(this, 1);
        Group nodeGroup = parent;
        while (nodeGroup.node == null) {
            nodeGroup = nodeGroup.parent;
        }
        List<LayoutNode> nodes = new ArrayList<>();
        collectNodes(nodeGroup, nodes);
        nodeGroup.node.setChildren(nodes);
    }

    private boolean attached(Group g) {
        for (; g != root; g = g.parent) {
            if (g.parent == null || !g.parent.children.contains(g)) {
                return false;
            }
        }
        return true;
    }

    private static int depth(Group g) {
        int depth = 0;
        for (; g.parent != null; g = g.parent) {
            depth++;
        }
        return depth;
    }

    private void compose(Runnable body) {
        pass++;
        Composer outer = composing;
        composing = this;
        try {
            body.run();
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

    private void recompose() {
        group = root;
        root.slot = 0;
        root.compare = 0;
        root.child = 0;
        content.invoke(this, 0);
        end(true);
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
        found.pass = pass;
        found.parent = parent;
        found.slot = 0;
        found.compare = 0;
        found.child = 0;
        parent.children.add(parent.child++, found);
        group = found;
        found.outerNodeCount = groupNodeCount;
        groupNodeCount = 0;
        moved();
    }

    public void startReplaceGroup(int key) {
        start(key);
    }

    public void startGroup(int key) {
        start(key);
    }

    /** Starts a group whose body can rerun alone: its scope takes the state reads made in it. */
    public void startRestartGroup(int key) {
        start(key);
        if (group.scope == null) {
            group.scope = new RecomposeHandle(group);
        }
        group.scope.used = false;
    }

    /** Ends a restart group; gives its scope when a state was read in it, for the caller to set its update block. */
    public RecomposeHandle endRestartGroup() {
        RecomposeHandle scope = group.scope;
        end(false);
        return scope.used ? scope : null;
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
            groupNodeCount = ended.outerNodeCount + (ended.node != null ? 1 : groupNodeCount);
            moved();
        }
    }

    /** A group keyed by its data (ReusableContentHost keys it by the active flag). */
    public void startReusableGroup(Object dataKey) {
        start(Objects.hashCode(dataKey));
    }

    private void moved() {
        reader.currentGroup = group.child;
        reader.currentEnd = group.children.size();
        reader.parent = group.key;
    }

    /** True when the scope's group lies in a child of the current group at an index from start to end (exclusive). */
    boolean inRange(RecomposeHandle scope, int start, int end) {
        for (Group g = scope.group; g.parent != null; g = g.parent) {
            if (g.parent == group) {
                int index = group.children.indexOf(g);
                return index >= start && index < end;
            }
        }
        return false;
    }

    /** CompositionLocalProvider: runs the content with the local given the value (a restart inside reruns with the outer locals). */
    public void provide(CompositionLocal local, Object value, Runnable content) {
        LocalMap outer = locals;
        locals = outer.with(local, value);
        try {
            content.run();
        } finally {
            locals = outer;
        }
    }

    /** Keeps the rest of the current group as the last pass left it. */
    public void skipToGroupEnd() {
        group.slot = group.slots.size();
        group.compare = group.compared.size();
        group.child = group.children.size();
    }

    /** A pass reruns whole bodies (the root's or a restart group's), where any may have read the written state, so every body runs. */
    public boolean shouldExecute(int forced, boolean changed) {
        // Always true here, unlike the Compose runtime, where a body whose parameters are
        // unchanged and not forced returns false and is skipped.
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

    /**
     * True when the value differs from the one this call gave in the last pass. The values compared
     * are kept apart from the remembered slots, in a list of their own, so that a body which makes
     * these calls only in some passes (as the files' dirty-bit shortcuts do) never shifts its
     * remembered slots: a shifted comparison can only report a change, which rebuilds what it keys.
     */
    public boolean changed(Object value) {
        return compared(value, false);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedInstance(Object value) {
        return compared(value, true);
    }

    private boolean compared(Object value, boolean identity) {
        List<Object> values = group.compared;
        int index = group.compare++;
        if (index < values.size()) {
            Object last = values.get(index);
            if (identity ? last == value : Objects.equals(last, value)) {
                return false;
            }
            values.set(index, value);
        } else {
            values.add(value);
        }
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

    public void endReplaceGroup() { end(false); }

    public void endNode() { end(true); }

    public boolean getInserting() { return inserting; }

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

    static final class Group {
        final int key;
        final int hash;
        final List<Object> slots = new ArrayList<>();
        /** The values of the changed* calls, apart from the slots. */
        final List<Object> compared = new ArrayList<>();
        final List<Group> children = new ArrayList<>();
        Group parent;
        LayoutNode node;
        int slot;
        int compare;
        int child;
        boolean outerInserting;
        RecomposeHandle scope;
        int pass;
        int outerNodeCount;

        Group(int key, int hash) {
            this.key = key;
            this.hash = hash;
        }
    }
}
