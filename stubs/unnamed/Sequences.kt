// Stand-in for the library's sequence builder iterator and view tree iterators (raw names lf2, uu2, n0).
package unnamed

import android.view.View
import android.view.ViewGroup
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The iterator of a sequence builder. k is the state: 0 not ready, 1 many not ready, 2 many
 * ready, 3 ready, 4 done, 5 failed; m is the iterator that a yieldAll drains, n the next step.
 */
class lf2 : Iterator<Any?>, Continuation<Any?> {
    var k = 0
    var nextValue: Any? = null
    var m: Iterator<Any?>? = null
    var n: Continuation<Any?>? = null

    override fun hasNext(): Boolean {
        while (true) {
            when (k) {
                0 -> {}
                1 -> if (m!!.hasNext()) {
                    k = 2
                    return true
                } else {
                    m = null
                }
                2, 3 -> return true
                4 -> return false
                else -> throw IllegalStateException("Iterator has failed.")
            }
            k = 5
            val step = n!!
            n = null
            step.resumeWith(Result.success(Unit))
        }
    }

    override fun next(): Any? = when (k) {
        0, 1 -> if (hasNext()) next() else throw NoSuchElementException()
        2 -> {
            k = 1
            m!!.next()
        }
        3 -> {
            k = 0
            nextValue.also { nextValue = null }
        }
        else -> throw NoSuchElementException()
    }

    /** Yields value; the sequence goes on at continuation when the next item is asked for. */
    fun b(continuation: Continuation<Any?>, value: Any?) {
        nextValue = value
        k = 3
        n = continuation
    }

    override fun resumeWith(result: Result<Any?>) {
        result.getOrThrow()
        k = 4
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}

/** Walks a view tree depth first from the root iterator; l is the iterator of the level now walked. */
class uu2(root: Iterator<Any?>) : Iterator<Any?> {
    private val stack = ArrayList<Iterator<Any?>>()
    var l: Iterator<Any?> = root

    override fun hasNext(): Boolean = l.hasNext()

    override fun next(): Any? {
        val item = l.next()
        val children = if (item is ViewGroup) n0(item, 3) else null
        if (children != null && children.hasNext()) {
            stack.add(l)
            l = children
        } else {
            while (!l.hasNext() && stack.isNotEmpty()) {
                l = stack.removeAt(stack.size - 1)
            }
        }
        return item
    }
}

/** Iterators, one a kind: 3 walks a view group's children. */
class n0(val target: Any?, val kind: Int) : Iterator<Any?> {
    private var index = 0

    override fun hasNext(): Boolean = index < (target as ViewGroup).childCount

    override fun next(): View {
        val group = target as ViewGroup
        if (index >= group.childCount) throw IndexOutOfBoundsException()
        return group.getChildAt(index++)
    }
}
