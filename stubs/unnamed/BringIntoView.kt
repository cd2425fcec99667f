// Stand-in for Compose UI's Rect and Compose foundation's bring-into-view (the responder node, its content node, request queue and requests).
package unnamed

/** A rectangle in pixels. */
data class Rect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) : LayoutRect {
    fun intersect(other: Rect): Rect =
        Rect(maxOf(left, other.left), maxOf(top, other.top), minOf(right, other.right), minOf(bottom, other.bottom))

    fun translate(x: Float, y: Float): Rect = Rect(left + x, top + y, right + x, bottom + y)

    companion object {
        @JvmField
        val Zero = Rect(0f, 0f, 0f, 0f)
    }
}

/** The pending requests, outermost first. */
class BringIntoViewRequestQueue {
    @JvmField
    val requests = MutableVector(arrayOfNulls(16))
}

/** A request: where its bounds are now, and its caller, resumed once they are in view. */
class BringIntoViewRequest(@JvmField val currentBounds: ChildRectLambda, @JvmField val continuation: CancellableContinuationImpl)

/** The child's own bounds, or null when it has none to show. */
fun interface RectProvider {
    fun rect(): Rect?
}

/** Where a child sits in the content. */
class LayoutPosition(@JvmField val x: Float, @JvmField val y: Float)

/** A child's bounds in the viewport: its own bounds placed in the content, less the scroll. */
class ChildRectLambda(
    @JvmField val node: ScrollIntoViewNode,
    @JvmField val position: LayoutPosition,
    @JvmField val provider: RectProvider,
) {
    fun compute(): Rect? = provider.rect()?.translate(position.x, position.y - node.contentNode.scrollOffset)
}

/**
 * The scrolling container's node: its viewport (width in the high 32 bits, height in the low),
 * its vertical scroll, and the requests that it brings into view.
 */
class ContentInViewNode(@JvmField var viewportSize: Long) {
    @JvmField
    val requestQueue = BringIntoViewRequestQueue()

    @JvmField
    var isAnimationRunning = false

    @JvmField
    var scrollOffset = 0f

    fun isMaxVisible(rect: Rect, size: Long): Boolean =
        rect.left >= 0 && rect.top >= 0 && rect.right <= (size shr 32).toInt() && rect.bottom <= (size and 0xffffffffL).toInt()

    /** Scrolls each request's bounds into view, innermost (last) first, and resumes its caller. */
    fun launchAnimation() {
        isAnimationRunning = true
        val requests = requestQueue.requests
        val height = (viewportSize and 0xffffffffL).toInt()
        while (requests.size > 0) {
            val request = requests.removeAt(requests.size - 1) as BringIntoViewRequest
            val bounds = request.currentBounds.compute()
            if (bounds != null && bounds.top < 0) {
                scrollOffset += bounds.top
            } else if (bounds != null && bounds.bottom > height) {
                scrollOffset += minOf(bounds.bottom - height, bounds.top)
            }
            request.continuation.resume(Unit)
        }
        isAnimationRunning = false
    }
}

/** The node that brings its children into view through its content node. */
class ScrollIntoViewNode(@JvmField val contentNode: ContentInViewNode)

