// Stand-in for Compose UI's alignment lines: a line, the coordinators that hold line values, and the nodes that own lines (see AlignmentLineCollector).
package unnamed

/** An alignment line; merge picks one value when two children give one (the smaller for a first baseline). */
class AlignmentKey(private val merger: (Int, Int) -> Int) {
    fun merge(first: Int, second: Int) = merger(first, second)
}

/** A coordinator in a node's chain: the one wrapping it (parent) and the line values it measured. */
class CoordinatorNode(@JvmField val parent: CoordinatorNode?) {
    @JvmField val lines = HashMap<AlignmentKey, Int>()
}

/** A node that has alignment lines: placed unless its place order is Int.MAX_VALUE. */
interface LineOwner {
    fun getPlaceOrder(): Int

    fun getAlignmentLines(): AlignmentLineCollector

    /** Lays out the children, which leaves the lines up to date. */
    fun layoutChildren()

    fun innerCoordinator(): CoordinatorNode
}
