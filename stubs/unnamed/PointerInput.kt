// Stand-in for the library's pointer input pieces that the pointer lambdas use (raw names go2, g02, f02, cp2, e6, ws; ItemSource).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The pass of a pointer event. */
enum class g02 { Initial, Main, Final }

/** A pointer event: its changes in a, each an m02. */
class f02(val a: List<Any?>)

/** The scope in which a pointer body awaits events: a queue of events that dispatch fills. */
class go2 {
    private val events = ArrayDeque<f02>()
    private var waiter: Continuation<Any?>? = null

    /** The next event, or the suspension marker until one is dispatched to the given continuation. */
    fun a(pass: g02, continuation: Continuation<Any?>): Any? {
        events.removeFirstOrNull()?.let { return it }
        waiter = continuation
        return COROUTINE_SUSPENDED
    }

    fun dispatch(event: f02) {
        val continuation = waiter
        if (continuation == null) {
            events.addLast(event)
        } else {
            waiter = null
            continuation.resumeWith(Result.success(event))
        }
    }
}

/** The gesture waits: b is the first down, d the up or a cancellation (null). */
object cp2 {
    fun b(scope: go2, continuation: Continuation<Any?>, mask: Int): Any? = call(continuation) {
        var event: f02
        // Every change must have just gone down, unconsumed.
        do {
            event = awaitEvent(scope, g02.Main)
        } while (!event.a.all { (it as m02).d && !it.previousPressed && !it.consumed })
        event.a[0]
    }

    fun d(scope: go2, pass: g02, continuation: Continuation<Any?>): Any? = call(continuation) {
        var up: m02? = null
        while (true) {
            val changes = awaitEvent(scope, pass).a
            if (changes.all { !(it as m02).d && it.previousPressed && !it.consumed }) {
                up = changes[0] as m02
                break
            }
            // A consumed change cancels the gesture.
            if (changes.any { (it as m02).consumed }) {
                break
            }
        }
        up
    }

    private suspend fun awaitEvent(scope: go2, pass: g02): f02 =
        suspendCoroutineUninterceptedOrReturn { scope.a(pass, it) } as f02

    private fun call(continuation: Continuation<Any?>, block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation)
}

/** The first down of a tap. */
object e6 {
    fun c(scope: go2, continuation: Continuation<Any?>): Any? = cp2.b(scope, continuation, 2)
}

/** The pointer that a drag tracks and where it is. */
class ItemSource {
    var pointerId = -1L
    var position = 0L
}
