// Stand-in for the handler list and handler call of the library's EventDispatcher (raw names dn1, im, h52, m, z11).
package unnamed

/** A growable array: content k, size m. */
class dn1<T>(var k: Array<T>) {
    var m = 0
}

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
