// Stand-in for Compose UI's modifier nodes as the node lambdas use them: attached nodes with their scope, the interaction node, traversal, and the graphics layer's draw block.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/** A Modifier.Node: attached or not, with the coroutine scope it runs its work in. */
open class AttachableNode(private val scope: CoroutineScope) {
    @JvmField var attached = false

    fun coroutineScope() = scope
}

/** A node that reports its interactions (presses) to its interaction source. */
class InteractionNode(scope: CoroutineScope, @JvmField val interactionSource: MutableSharedFlow<Any?>) : AttachableNode(scope)

/** Compose foundation's PressInteraction.Press. */
open class PressInteraction

/**
 * Compose also has CancelTraversal, which stops the whole walk; this stub has no such value.
 */
enum class TraversalAction { ContinueTraversal, SkipSubtreeAndContinueTraversal }

/** The owner of a traversal's visits. */
interface TraversalOwner

/** A node of a traversal: its modifier node, its children, and the node and state pending on it. */
class TraversalNode(@JvmField val coreNode: AttachableNode, @JvmField val children: List<TraversalNode>) {
    @JvmField var pending: TraversalNode? = null
    @JvmField var pendingState: Any? = null
}

object TreeWalker {
    /** Visits the descendants of root in order, going into a child's own only when its visit continues. */
    @JvmStatic
    fun visitDescendants(root: TraversalNode, visitor: (Any?) -> Any?) {
        for (child in root.children) {
            if (visitor(child) == TraversalAction.ContinueTraversal) {
                visitDescendants(child, visitor)
            }
        }
    }
}

/** A graphics layer of a node, with its draw block (onDraw), or null to draw nothing. */
class DrawingNode(@JvmField var onDraw: DrawCallback?)
