// Stand-in for the library's pointer input pieces that the pointer lambdas use (AwaitPointerEventScope, PointerEventPass, the tap gestures' waits; ItemSource).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The pass of a pointer event. */
enum class PointerEventPass { Initial, Main, Final }

/** The scope in which a pointer body awaits events: a queue of events that dispatch fills. */
class AwaitPointerEventScope {
    private val events = ArrayDeque<PointerEvent>()
    private var waiter: Continuation<Any?>? = null

    /** The next event, or the suspension marker until one is dispatched to the given continuation. */
    fun awaitPointerEvent(pass: PointerEventPass, continuation: Continuation<Any?>): Any? {
        // Unlike Compose, the pass is ignored.
        events.removeFirstOrNull()?.let { return it }
        waiter = continuation
        return COROUTINE_SUSPENDED
    }

    fun dispatch(event: PointerEvent) {
        val continuation = waiter
        if (continuation == null) {
            events.addLast(event)
        } else {
            waiter = null
            continuation.resumeWith(Result.success(event))
        }
    }
}

/** The tap gesture's waits: the first down, and the up or a cancellation (null). */
object TapGestureDetector {
    fun awaitFirstDown(scope: AwaitPointerEventScope, continuation: Continuation<Any?>, mask: Int): Any? = call(continuation) {
        var event: PointerEvent
        // Every change must have just gone down, unconsumed.
        do {
            event = awaitEvent(scope, PointerEventPass.Main)
        } while (!event.changes.all { (it as PointerInputChange).pressed && !it.previousPressed && !it.consumed })
        event.changes[0]
    }

    fun waitForUpOrCancellation(scope: AwaitPointerEventScope, pass: PointerEventPass, continuation: Continuation<Any?>): Any? = call(continuation) {
        var up: PointerInputChange? = null
        while (true) {
            val changes = awaitEvent(scope, pass).changes
            if (changes.all { !(it as PointerInputChange).pressed && it.previousPressed && !it.consumed }) {
                up = changes[0] as PointerInputChange
                break
            }
            // A consumed change cancels the gesture.
            if (changes.any { (it as PointerInputChange).consumed }) {
                break
            }
        }
        up
    }

    private suspend fun awaitEvent(scope: AwaitPointerEventScope, pass: PointerEventPass): PointerEvent =
        suspendCoroutineUninterceptedOrReturn { scope.awaitPointerEvent(pass, it) } as PointerEvent

    private fun call(continuation: Continuation<Any?>, block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation)
}

/** The pointer that a drag tracks and where it is. */
class ItemSource {
    var pointerId = -1L
    var position = 0L
}
