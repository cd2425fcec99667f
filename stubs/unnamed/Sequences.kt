// Stand-in for the library's sequence builder iterator and view tree iterators (SequenceBuilderIterator, TreeIterator, ViewGroupIterator).
package unnamed

import android.view.View
import android.view.ViewGroup
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The iterator of a sequence builder. The state: 0 not ready, 1 many not ready, 2 many
 * ready, 3 ready, 4 done, 5 failed; nextIterator is the one that a yieldAll drains.
 */
class SequenceBuilderIterator : Iterator<Any?>, Continuation<Any?> {
    var state = 0
    var nextValue: Any? = null
    var nextIterator: Iterator<Any?>? = null
    var nextStep: Continuation<Any?>? = null

    override fun hasNext(): Boolean {
        while (true) {
            when (state) {
                0 -> {}
                1 -> if (nextIterator!!.hasNext()) {
                    state = 2
                    return true
                } else {
                    nextIterator = null
                }
                2, 3 -> return true
                4 -> return false
                else -> throw IllegalStateException("Iterator has failed.")
            }
            state = 5
            val step = nextStep!!
            nextStep = null
            step.resumeWith(Result.success(Unit))
        }
    }

    override fun next(): Any? = when (state) {
        0, 1 -> if (hasNext()) next() else throw NoSuchElementException()
        2 -> {
            state = 1
            nextIterator!!.next()
        }
        3 -> {
            state = 0
            nextValue.also { nextValue = null }
        }
        else -> throw NoSuchElementException()
    }

    /** Yields value; the sequence goes on at continuation when the next item is asked for. */
    fun yieldValue(continuation: Continuation<Any?>, value: Any?) {
        nextValue = value
        state = 3
        nextStep = continuation
    }

    override fun resumeWith(result: Result<Any?>) {
        result.getOrThrow()
        state = 4
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}

/** Walks a view tree depth first from the root iterator; iterator is the one of the level now walked. */
class TreeIterator(root: Iterator<Any?>) : Iterator<Any?> {
    private val stack = ArrayList<Iterator<Any?>>()
    var iterator: Iterator<Any?> = root

    override fun hasNext(): Boolean = iterator.hasNext()

    override fun next(): Any? {
        val item = iterator.next()
        // Only ViewGroups have children here; androidx's TreeIterator asks a given function for
        // each item's children.
        val children = if (item is ViewGroup) ViewGroupIterator(item, 3) else null
        if (children != null && children.hasNext()) {
            stack.add(iterator)
            iterator = children
        } else {
            while (!iterator.hasNext() && stack.isNotEmpty()) {
                iterator = stack.removeAt(stack.size - 1)
            }
        }
        return item
    }
}

/** Iterators, one a kind: 3 walks a view group's children. */
class ViewGroupIterator(val target: Any?, val kind: Int) : Iterator<Any?> {
    private var index = 0

    override fun hasNext(): Boolean = index < (target as ViewGroup).childCount

    override fun next(): View {
        val group = target as ViewGroup
        if (index >= group.childCount) throw IndexOutOfBoundsException()
        return group.getChildAt(index++)
    }
}
