// Stand-in for the handler list and handler call of the library's EventDispatcher (raw names dn1, im, h52, m, z11); dn1 is Compose's MutableVector, also named VectorList and ItemBuffer.
package unnamed

/** A growable array (Compose's MutableVector): content (k) and size (m); VectorList and ItemBuffer are its other names. */
open class dn1<T>(@JvmField var content: Array<T>) {
    @JvmField var size = 0

    var k: Array<T>
        get() = content
        set(value) { content = value }

    var m: Int
        get() = size
        set(value) { size = value }

    fun isNotEmpty(): Boolean = size != 0

    /** Appends, doubling the content when it is full; always true. */
    @Suppress("UNCHECKED_CAST")
    fun add(element: T): Boolean {
        if (size == content.size) {
            content = content.copyOf(maxOf(16, size * 2)) as Array<T>
        }
        content[size++] = element
        return true
    }

    /** Removes the element at index, moving the later ones down. */
    fun removeAt(index: Int): T {
        val removed = content[index]
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        size--
        (content as Array<Any?>)[size] = null
        return removed
    }
}

/** MutableVector under the name VectorList. */
open class VectorList(content: Array<Any?>) : dn1<Any?>(content)

/** MutableVector under the name ItemBuffer: the vectors that the program creates are ItemBuffers, so they pass both names. */
class ItemBuffer(content: Array<Any?>) : VectorList(content)

/** An event that the dispatcher hands to its handlers. */
open class h52

/** A handler of h52 events. */
fun interface im {
    suspend fun a(event: h52)
}

/** Actions on a handler, one body a kind: 2 hands the event in target to the handler. */
class m(val target: Any?, val kind: Int) {
    suspend fun a(handler: im) {
        handler.a(target as h52)
    }
}

object z11 {
    /** Runs the action on the handler and returns once the handler is done. */
    suspend fun p(handler: im, action: m) {
        action.a(handler)
    }
}
