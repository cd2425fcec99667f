/*
 * Runs one of three resumable bodies chosen by kind. Kind 0 follows a pressed pointer and writes
 * its id and position into an ItemSource until no pointer is pressed. Kind 1 passes the first
 * down's position to a callback and then waits for release. Kind 2 yields a View and, for a
 * ViewGroup, its descendants into a sequence. invoke makes a fresh copy through n with the
 * receiver stored in state and runs p, and label and state carry progress across suspensions, so p
 * must resume on the instance that suspended.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Several suspend lambdas share this class; kind picks the body that runs.
class SuspendLambdaImpl(
    val target: Any?,
    continuation: Continuation<Any?>?,
    val kind: Byte,
) : i82(continuation), (Any?, Any?) -> Any? {

    /**
     * Resume point within the chosen body; each body accepts labels 0 to 2 and rejects any other.
     */
    var label: Byte = 0
    /**
     * Holds the receiver given to n, the pointer scope for kinds 0 and 1 or the sequence scope for
     * kind 2, and is re-stored before each suspension.
     */
    var state: Any? = null

    /**
     * Kinds 0 and 1 expect an AwaitPointerEventScope receiver; every other kind, not only 2, is
     * run as a sequence body.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind.toInt()) {
        0 -> (n(p2 as Continuation<Any?>, p1 as AwaitPointerEventScope) as SuspendLambdaImpl).p(Unit)
        1 -> (n(p2 as Continuation<Any?>, p1 as AwaitPointerEventScope) as SuspendLambdaImpl).p(Unit)
        else -> (n(p2 as Continuation<Any?>, p1 as SequenceBuilderIterator) as SuspendLambdaImpl).p(Unit)
    }

    /**
     * kind fixes the target type: 0 needs an ItemSource, 1 a one-argument function, 2 a View; any other target makes
     * the cast throw.
     */
    override fun n(continuation: Continuation<Any?>?, state: Any?): Continuation<Any?> = when (kind.toInt()) {
        0 -> SuspendLambdaImpl(target as ItemSource, continuation, 0).also { it.state = state }
        1 -> SuspendLambdaImpl(target as (Any?) -> Any?, continuation, 1).also { it.state = state }
        else -> SuspendLambdaImpl(target as View, continuation, 2).also { it.state = state }
    }

    override fun p(result: Any?): Any? {
        // The Main pass applies to the pointer-event and up-or-cancel waits; the first-down wait
        // takes its own argument instead.
        val pass = PointerEventPass.Main
        var res = result
        when (kind.toInt()) {
            0 -> {
                val item = target as ItemSource
                val scope: AwaitPointerEventScope
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(res)
                        scope = state as AwaitPointerEventScope
                        state = scope
                        label = 1
                        // On an immediate return label is already 1, so the block below handles
                        // the down without a second p call.
                        res = TapGestureDetector.awaitFirstDown(scope, this, 2)
                        if (res === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        scope = state as AwaitPointerEventScope
                        ResultChecks.throwOnFailure(res)
                    }
                    2 -> {
                        scope = state as AwaitPointerEventScope
                        ResultChecks.throwOnFailure(res)
                    }
                    else -> {
                        // A label outside 0 to 2 reaches Errors.illegalState and ends with null.
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Still at label 1: the first awaited change becomes the tracked pointer.
                if (label.toInt() == 1) {
                    val first = res as PointerInputChange
                    item.pointerId = first.id
                    item.position = first.position
                    state = scope
                    label = 2
                    res = scope.awaitPointerEvent(pass, this)
                    if (res === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Each round handles one event and awaits the next; the loop ends only by
                // returning Unit when nothing is pressed, or by suspending.
                do {
                    val changes = (res as PointerEvent).changes
                    // Only pressed changes count.
                    val pressed = ArrayList<Any?>(changes.size)
                    for (i in 0 until changes.size) {
                        val change = changes[i]
                        if ((change as PointerInputChange).pressed) {
                            pressed.add(change)
                        }
                    }
                    var tracked: Any? = null
                    for (i in 0 until pressed.size) {
                        val change = pressed[i]
                        // With tracked id 5 and pressed ids 7 and 5, id 5 is kept; if only 7 is
                        // pressed, the item switches to 7.
                        if ((change as PointerInputChange).id == item.pointerId) {
                            tracked = change
                            break
                        }
                    }
                    // Prefer the pointer already tracked; otherwise fall back to the first of the
                    // pressed list.
                    var current = tracked as PointerInputChange?
                    if (current == null) {
                        current = pressed.firstOrNull() as PointerInputChange?
                    }
                    if (current != null) {
                        item.pointerId = current.id
                        item.position = current.position
                    }
                    // current is null exactly when pressed is empty, so here the item keeps its
                    // last position while pointerId becomes -1 and the body ends.
                    if (pressed.isEmpty()) {
                        item.pointerId = -1L
                        return Unit
                    }
                    state = scope
                    label = 2
                    res = scope.awaitPointerEvent(pass, this)
                } while (res !== COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
            }
            1 -> {
                var scope: AwaitPointerEventScope? = null
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(res)
                        scope = state as AwaitPointerEventScope
                        state = scope
                        label = 1
                        res = TapGestureDetector.awaitFirstDown(scope, this, 2)
                        if (res === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        scope = state as AwaitPointerEventScope
                        ResultChecks.throwOnFailure(res)
                    }
                    2 -> ResultChecks.throwOnFailure(res)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // scope stays null when resuming at label 2, which skips the down handling and
                // goes straight to the release.
                if (scope != null) {
                    val down = res as PointerInputChange
                    // The down is consumed before the callback runs, and the callback gets the
                    // position wrapped in PackedOffset.
                    down.consume()
                    val callback = target as (Any?) -> Any?
                    val position = down.position
                    callback.invoke(PackedOffset(position))
                    // Cleared before the final wait, because the scope is passed straight to
                    // waitForUpOrCancellation and no later step reads state.
                    state = null
                    label = 2
                    res = TapGestureDetector.waitForUpOrCancellation(scope, pass, this)
                    if (res === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // The awaited change may be null, and is consumed only when one arrived.
                val up = res as PointerInputChange?
                up?.consume()
                return Unit
            }
            else -> {
                val view = target as View
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(res)
                        val scope = state as SequenceBuilderIterator
                        state = scope
                        label = 1
                        // the view itself comes first
                        scope.yieldValue(this, view)
                        // yieldValue's result is not checked; p always suspends here and continues
                        // at label 1 on the next resumption.
                        return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        val scope = state as SequenceBuilderIterator
                        ResultChecks.throwOnFailure(res)
                        // A plain View yields only itself and ends with Unit here.
                        if (view is ViewGroup) {
                            state = null
                            label = 2
                            // then everything below it
                            val descendants = TreeIterator(ViewGroupIterator(view, 3))
                            // With no descendants nothing is yielded and the body ends at once;
                            // otherwise the iterator and this continuation go to the scope, and
                            // the next resumption lands at label 2.
                            val yielded: Any? = if (!descendants.iterator.hasNext()) {
                                Unit
                            } else {
                                scope.nextIterator = descendants
                                scope.state = 2
                                scope.nextStep = this
                                COROUTINE_SUSPENDED
                            }
                            if (yielded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        return Unit
                    }
                    2 -> {
                        // After the descendants nothing remains, so the body finishes once the
                        // result is checked.
                        ResultChecks.throwOnFailure(res)
                        return Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }
}
