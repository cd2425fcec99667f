// Stand-in for the small library types that DispatchingFunction's one-line lambdas take: holders, lazy values, filters, listeners.
package unnamed

import android.content.Context
import android.view.MotionEvent

/** A value that transforms itself with a parameter; MultiKindDelegate's draw transform reads it as Compose's DrawContext (its canvas and packed size). */
interface Transformable {
    fun transform(parameter: Any?): Any?

    val matrix: Matrix

    var packedSize: Long
}

/** Holds the parameter of a transformation. */
class ParamHolder(@JvmField val value: Any?)

/** A host whose context wrapper is made on first use and kept. */
class LazyHost(@JvmField val context: Context) {
    @JvmField var cachedWrapper: HostWrapper? = null
}

/** Gives the item at an index. */
fun interface IndexedProvider {
    fun itemAt(index: Int): Any?
}

/** An item of a list being built. */
interface ListItem

/** Kotlin's Lazy, whose value() is its value. */
class LazyRef(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer) {
    fun value(): Any? = value
}

/** Takes touch events. */
fun interface TouchHandler {
    fun onTouch(event: MotionEvent): Boolean
}

/** An event that a value dispatcher hands on. */
interface ValueEvent

/** Keeps the last event it was given, and a listener of events. */
class ValueDispatcher(@JvmField val listener: ((Any?) -> Any?)?) {
    var last: ValueEvent? = null
        private set

    fun update(event: ValueEvent) {
        last = event
    }
}

/** A java.util.function.Predicate of items. */
fun interface ItemFilter : java.util.function.Predicate<Any?>

/** Holds an item filter, or null to pass every item. */
class FilterHolder(@JvmField val filter: ItemFilter?)
