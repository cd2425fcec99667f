// Stand-in for Compose UI's semantics pieces that ProxyCallable's kinds 1 and 12 take: the accessibility delegate's scroll bookkeeping, and the semantics of a layout node's modifier nodes.
package unnamed

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider

/** Compose's LayoutNode under another name. */
interface TreeNode

/** Compose's ScrollAxisRange: the scroll value now. */
class ScrollRange(@JvmField val value: Action)

/** Compose's ScrollObservationScope: a scrolling node's ranges, and their values when last seen. */
class ScrollObservation(@JvmField val nodeId: Int, @JvmField val horizontalRange: ScrollRange?, @JvmField val verticalRange: ScrollRange?) {
    @JvmField var lastX: Float? = null
    @JvmField var lastY: Float? = null
}

/** Compose's SemanticsNode: its layout node, none once it is detached. */
class SemanticsNodeData(@JvmField val treeNode: TreeNode?)

/** Compose's SemanticsNodeWithAdjustedBounds: a node and its bounds in the view. */
class SemanticsNodeEntry(@JvmField val node: SemanticsNodeData?, @JvmField val bounds: android.graphics.Rect)

/** AndroidX's AccessibilityNodeInfoCompat: the framework info it wraps. */
class NodeInfoWrapper(@JvmField val info: AccessibilityNodeInfo)

/** Compose's accessibility delegate: its view, the nodes by id, the focused nodes and their infos, the ranges sent, the subtrees changed. */
class AccessibilityBridge(@JvmField val view: View, private val rootId: Int) {
    @JvmField val nodes = HashMap<Int, SemanticsNodeEntry>()
    @JvmField var focusedId = Int.MIN_VALUE
    @JvmField var focusedInfo: NodeInfoWrapper? = null
    @JvmField var accessibilityFocusedId = Int.MIN_VALUE
    @JvmField var accessibilityFocusedInfo: NodeInfoWrapper? = null
    @JvmField val horizontalRanges = HashMap<Int, ScrollRange>()
    @JvmField val verticalRanges = HashMap<Int, ScrollRange>()
    @JvmField val changedSubtrees = ArrayList<TreeNode>()

    fun currentNodes(): Map<Int, SemanticsNodeEntry> = nodes

    /** The root node is the host view to accessibility services. */
    fun mapNodeId(id: Int): Int = if (id == rootId) AccessibilityNodeProvider.HOST_VIEW_ID else id

    /** The entry's bounds moved by where the view is on the screen; a detached node has none. */
    fun boundsInScreen(entry: SemanticsNodeEntry): android.graphics.Rect {
        check(entry.node?.treeNode != null) { "LayoutCoordinate operations are only valid when isAttached is true" }
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return android.graphics.Rect(entry.bounds).apply { offset(location[0], location[1]) }
    }

    fun sendSemanticsChange(node: TreeNode) {
        changedSubtrees.add(node)
    }
}

/** Compose's SemanticsPropertyReceiver. */
interface SemanticsReceiver

/** Compose's SemanticsConfiguration: whether it merges its descendants' semantics, and whether it clears them. */
class SemanticsProps : SemanticsReceiver {
    @JvmField var merging = false
    @JvmField var clearing = false
}

/** Compose's SemanticsModifierNode. */
interface SemanticsProvider {
    fun shouldMergeDescendants(): Boolean

    fun shouldClearDescendants(): Boolean

    fun applySemantics(receiver: SemanticsReceiver)
}

/** Compose's TailModifierNode: the last node of a chain. */
class RootNode : ModifierNode()
