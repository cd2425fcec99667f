/*
 * Tests for coroutine-level pieces: frame clocks, an event dispatcher that runs handlers one by
 * one, generated suspend lambdas, a one-shot result handoff and a completion state that gathers
 * exceptions. The frame helper turns MonotonicFrameClock.withFrameNanos, which takes an explicit
 * continuation, into a suspend call. The latch test polls with delay(1) until the other coroutine
 * has registered, because its assertions depend on that order.
 */
package unnamed

import android.content.Context
import android.os.Looper
import android.view.Choreographer
import android.widget.FrameLayout
import android.widget.TextView
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.robolectric.RuntimeEnvironment
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CoroutinePiecesTest {

    /**
     * The current continuation is handed to withFrameNanos. Its return value is either the result
     * at once or COROUTINE_SUSPENDED, in which case the clock resumes the continuation later with
     * onFrame's result.
     */
    private suspend fun frame(clock: MonotonicFrameClock, onFrame: (Any?) -> Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { clock.withFrameNanos(onFrame, it) }

    @Test
    fun latchClockWaitsUntilReleasedThenResumesInWithContext() = runBlocking {
        val source = BroadcastFrameClock()
        // The outer clock's helper is the Latch that the test opens below, and frame requests wait
        // on it until then.
        val clock = MonotonicFrameClock(MonotonicFrameClock(source))
        val latch = clock.helper as Latch
        // The frame is awaited on Default inside a coroutine started on IO, so the continuation
        // crosses a context switch.
        val result = async(Dispatchers.IO) {
            // onFrame doubles the frame time, so frame 21 gives 42.
            withContext(Dispatchers.Default) { frame(clock, { (it as Long) * 2 }) }
        }
        // Polls until the request is parked on the latch, so that the early frame below really
        // arrives before the latch opens.
        while (synchronized(latch.lock) { latch.awaiters.isEmpty() }) delay(1)
        // A frame before the latch opens reaches nobody.
        source.sendFrame(1)
        assertFalse(result.isCompleted)
        // Opening the latch lets the request through to source, and the next loop waits for it to
        // arrive there.
        latch.open()
        while (synchronized(source.requests) { source.requests.isEmpty() }) delay(1)
        source.sendFrame(21)
        assertEquals(42L, result.await())
    }

    @Test
    fun choreographerClockBatchesOnTheDispatcher() = runBlocking {
        val choreographer = Choreographer.getInstance()
        val dispatcher = AndroidUiDispatcher(choreographer)
        val clock = MonotonicFrameClock(choreographer, dispatcher)
        // Both coroutines start undispatched, so each reaches withFrameNanos before async returns
        // and both callbacks are queued by the time of the size check.
        val first = async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { frame(clock, { "a$it" }) }
        val second = async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { frame(clock, { "b" }) }
        assertEquals(2, dispatcher.toRunOnFrame.size)
        // Queuing frame callbacks scheduled a frame dispatch.
        assertTrue(dispatcher.scheduledFrameDispatch)
        // Cancelling the second coroutine removes its callback from the queue.
        second.cancel()
        assertEquals(1, dispatcher.toRunOnFrame.size)
        // Advancing the main looper by 50 ms lets the frame run. The first result is "a" followed
        // by the frame time, and the dispatch flag is cleared afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertTrue((first.await() as String).startsWith("a"))
        assertFalse(dispatcher.scheduledFrameDispatch)
    }

    @Test
    fun eventDispatcherRunsHandlersInOrderEachAwaited() = runBlocking {
        val dispatcher = EventDispatcher()
        val log = ArrayList<String>()
        val event = h52()
        for (name in listOf("first", "second", "third")) {
            // Each handler is appended by writing into content at index size and then incrementing
            // size.
            dispatcher.handlers.content[dispatcher.handlers.size++] = im {
                assertSame(event, it)
                log.add("$name start")
                // The delay suspends each handler halfway. Each end being logged before the next
                // start shows that dispatch awaits one handler before starting the next.
                delay(5)
                log.add("$name end")
            }
        }
        dispatcher.dispatch(event)
        assertEquals(listOf("first start", "first end", "second start", "second end", "third start", "third end"), log)
    }

    @Test
    fun suspendLambdasWalkViewsAndTrackTaps() {
        val context: Context = RuntimeEnvironment.getApplication()
        val root = FrameLayout(context)
        val inner = FrameLayout(context)
        val leaf = TextView(context)
        val last = TextView(context)
        inner.addView(leaf)
        root.addView(inner)
        root.addView(last)
        val views = SequenceBuilderIterator()
        // Kind 2 walks root depth first, yielding each view before its children, into the sequence
        // builder, which serves as both receiver and continuation.
        views.nextStep = SuspendLambdaImpl(root, null, 2).n(views, views)
        assertEquals(listOf(root, inner, leaf, last), views.asSequence().toList())

        // Kind 1: the tap's down position goes to the callback, the up is consumed.
        val taps = ArrayList<Any?>()
        val scope = AwaitPointerEventScope()
        var done = false
        // Sets done when the tap lambda finishes.
        val completion = object : Continuation<Any?> {
            override val context = EmptyCoroutineContext
            override fun resumeWith(result: Result<Any?>) {
                done = true
            }
        }
        val tap = SuspendLambdaImpl({ it: Any? -> taps.add((it as PackedOffset).packed) }, null, 1)
        // The lambda suspends at once and waits for pointer events on scope.
        assertSame(COROUTINE_SUSPENDED, tap.invoke(scope, completion))
        // The position 77 of the pressed change reaches the callback as a PackedOffset whose
        // packed value is 77.
        scope.dispatch(PointerEvent(listOf(PointerInputChange(1, 77, true, false, 1))))
        assertEquals(listOf<Any?>(77L), taps)
        val up = PointerInputChange(1, 80, false, true, 1)
        scope.dispatch(PointerEvent(listOf(up)))
        // The second change, with its third argument false, ends the tap: the completion runs and
        // the change is marked consumed.
        assertTrue(done && up.consumed)
    }

    @Test
    fun safeSuspensionUsesTheResultBeforeSuspendingAndResumesAfter() {
        val resumed = ArrayList<Any?>()
        val caller = object : Continuation<Any?> {
            override val context = EmptyCoroutineContext
            override fun resumeWith(result: Result<Any?>) {
                resumed.add(result.getOrNull())
            }
        }
        // afterResume before any suspension keeps the result for the caller instead of resuming
        // it, so caller is not called.
        val early = SafeSuspension(caller, EmptyCoroutineContext)
        early.afterResume("early")
        assertTrue(resumed.isEmpty())
        // A second afterResume on the same instance throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { early.afterResume("again") }

        val late = SafeSuspension(caller, EmptyCoroutineContext)
        // With the decision field set to 1 through Unsafe, afterCompletion resumes caller with its
        // value.
        UnsafeHolder.UNSAFE.putIntVolatile(late, SafeSuspension.DECISION_OFFSET, 1)
        late.afterCompletion("late")
        assertEquals(listOf<Any?>("late"), resumed)
    }

    @Test
    fun completionStateAccumulatesExceptions() {
        val root = IllegalStateException("root")
        val second = RuntimeException("second")
        val third = RuntimeException("third")
        val state = CompletionState(NodeList(), null)
        assertTrue(state.isActive)
        // Adding root twice and second twice keeps each of them once.
        state.addException(root)
        state.addException(root)
        state.addException(second)
        state.addException(second)
        state.addException(third)
        // After these additions the state is cancelling and no longer active.
        assertTrue(state.isCancelling && !state.isActive)
        // Sealing with root gives root first and then the others in the order they were added.
        // After sealing, adding throws.
        assertEquals(listOf(root, second, third), state.sealExceptions(root))
        assertThrows(IllegalStateException::class.java) { state.addException(RuntimeException()) }

        val single = CompletionState(NodeList(), root)
        // Created with root already as its cause, the state seals with third to give root and then
        // third.
        assertEquals(listOf(root, third), single.sealExceptions(third))
        // With no cause and no exceptions, sealing gives an empty list.
        assertNull(CompletionState(NodeList(), null).sealExceptions(null).firstOrNull())
    }
}
