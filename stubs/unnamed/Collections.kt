// Stand-in for Kotlin stdlib and kotlinx helpers under the shrinker's names (se0, v40, ii, xs, fm2).
package unnamed

import kotlinx.coroutines.Dispatchers

/** The empty list. */
object se0 {
    @JvmField
    val k: List<Nothing> = emptyList()
}

/** The IO dispatcher. */
object v40 {
    @JvmField
    val m = Dispatchers.IO
}

object ii {
    /** A mutable list of the items. */
    fun B(items: Array<out Any?>): MutableList<Any?> = mutableListOf(*items)
}

object xs {
    /** The collection's size, or 10 for another iterable. */
    fun U(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10
}

object fm2 {
    fun P(first: Any?, second: Any?): Boolean = first == second
}
