// Stand-in for Compose UI's DepthComparator: layout nodes by depth, then by hash.
package unnamed;

import java.util.Comparator;

public final class NodeComparator implements Comparator<Object> {
    public static final NodeComparator INSTANCE = new NodeComparator();

    @Override
    public int compare(Object a, Object b) {
        int byDepth = Integer.compare(depth((LayoutNode) a), depth((LayoutNode) b));
        return byDepth != 0 ? byDepth : Integer.compare(a.hashCode(), b.hashCode());
    }

    private static int depth(LayoutNode node) {
        int depth = 0;
        for (LayoutNode p = node.parent; p != null; p = p.parent) {
            depth++;
        }
        return depth;
    }
}
