// Stand-in for the small library types that ProxyCallable's other kinds take: holders, bounds, a counter, a hash set's slots, events.
package unnamed

/** Holds the callback that a node calls. */
class CallbackHolder {
    @JvmField var callback: Action? = null
}

/** Compose's Rect under another name (Rect implements it). */
interface LayoutRect

object Rects {
    /** Compose's Rect(offset, size): both packed as two floats. */
    @JvmStatic
    fun fromOffsetAndSize(offset: Long, size: Long): Rect {
        val x = Float.fromBits((offset shr 32).toInt())
        val y = Float.fromBits(offset.toInt())
        return Rect(x, y, x + Float.fromBits((size shr 32).toInt()), y + Float.fromBits(size.toInt()))
    }
}

object SizeUtils {
    /** Compose's IntSize.toSize: the two ints as two packed floats. */
    @JvmStatic
    fun toSize(intSize: Long): Long = packOffset((intSize shr 32).toInt().toFloat(), intSize.toInt().toFloat())
}

/** The other name of the coordinator whose bounds a node brings into view. */
class LayoutCoordinator : NodeCoordinator()

/** A list of changes that entries are added to. */
class ChangeHost {
    @JvmField val entries = ArrayList<ChangeEntry>()
}

interface ChangeEntry

/** Kotlin's Ref.ObjectRef. */
class ValueHolder {
    @JvmField var value: Any? = null
}

/** A value that becomes a state. */
interface StateSource

/** Compose's structural equality policy. */
object DefaultPolicy

object StateConversions {
    /** Compose's mutableStateOf(value, policy); the state compares values as the policy does. */
    @JvmStatic
    fun convert(value: Any?, policy: DefaultPolicy): MutableState = StateFactory.mutableStateOf(value)
}

/** Kotlin's () -> T, produce being invoke. */
interface ValueProducer : () -> Any? {
    fun produce(): Any? = invoke()
}

/** The owner that attaches modifier nodes: each is marked attached and kept. */
class NodeHost {
    @JvmField val attached = ArrayList<ModifierNode>()

    fun attach(node: ModifierNode) {
        node.isAttached = true
        attached.add(node)
    }
}

interface PendingWork : Runnable

/** An event that a view hands to its consumer. */
interface ViewEvent

/** AndroidX collection's ScatterSet: its slots, and a control byte for each (below 128 is a live slot) packed 8 to a word. */
class HashedSet(@JvmField val elements: Array<Any?>, @JvmField val metadata: LongArray)

fun interface ScopeObserver {
    fun onElement(element: Any?)
}
