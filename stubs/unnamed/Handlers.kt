// Stand-in for the handler list and handler call of the library's EventDispatcher (raw names im, h52, m, z11) and Compose's MutableVector under the names VectorList and ItemBuffer.
package unnamed

/** MutableVector under the name VectorList. */
open class VectorList(content: Array<Any?>) : MutableVector(content)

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
