package unnamed

import android.view.Choreographer
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted

// kind selects the variant: 0 = Choreographer frames, 1 = frames from a BroadcastFrameClock, 2 = waits on a latch, then asks another clock.
class MonotonicFrameClock : CoroutineContext.Element {

    /**
     * kind is fixed by the constructor used and never changes.
     */
    val kind: Byte
    val source: Any?
    val helper: Any?

    constructor(source: Choreographer, helper: AndroidUiDispatcher) {
        kind = 0
        this.source = source
        this.helper = helper
    }

    constructor(source: MonotonicFrameClock) {
        kind = 2
        this.source = source
        helper = Latch(4)
    }

    constructor(source: BroadcastFrameClock) {
        kind = 1
        this.source = source
        helper = FrameRequests(1)
    }

    /**
     * Suspends until the next frame and runs onFrame with it. Returns COROUTINE_SUSPENDED, or the
     * result when the wait ends at once. Kinds 0 and 1 need a non-null continuation, since the !!
     * throws on null.
     */
    fun withFrameNanos(onFrame: (Any?) -> Any?, continuation: Continuation<Any?>?): Any? {
        when (kind.toInt()) {
            0 -> {
                val dispatcher = this.helper as AndroidUiDispatcher
                val block = CancellableContinuationImpl(1, continuation!!.intercepted())
                // Cancellability is set up before any cancellation handler is registered or the
                // result is read.
                block.initCancellability()
                val callback = ResumingFrameCallback(block, this, onFrame)
                // When dispatcher.choreographer is the same Choreographer, callbacks are batched in
                // dispatcher.toRunOnFrame, and only the first add of a batch posts dispatcher.dispatchCallback.
                if (dispatcher.choreographer == this.source as Choreographer) {
                    synchronized(dispatcher.lock) {
                        dispatcher.toRunOnFrame.add(callback)
                        if (!dispatcher.scheduledFrameDispatch) {
                            dispatcher.scheduledFrameDispatch = true
                            dispatcher.choreographer.postFrameCallback(dispatcher.dispatchCallback)
                        }
                    }
                    // The RemoveOnCancel handler removes the callback from wherever it was queued if the wait
                    // is cancelled.
                    block.invokeOnCancellation(RemoveOnCancel(dispatcher, callback, 1))
                } else {
                    // Another Choreographer gets the callback directly, and the cancellation
                    // handler is given this clock rather than the dispatcher.
                    this.source.postFrameCallback(callback)
                    block.invokeOnCancellation(RemoveOnCancel(this, callback, 2))
                }
                return block.getResult()
            }
            1 -> {
                val block = CancellableContinuationImpl(1, continuation!!.intercepted())
                block.initCancellability()
                val source = this.helper as FrameRequests
                val request = FrameAwaiter()
                request.continuation = block
                request.onFrame = onFrame
                // The handle from register is tied to cancellation through DisposeOnCancel.
                val handle = source.register(request, this.source as BroadcastFrameClock)
                block.invokeOnCancellation(DisposeOnCancel(handle, 2))
                return block.getResult()
            }
            else -> {
                val frame: LatchWaitFrame
                // A frame with the sign bit set in label is re-entering; the bit is cleared and the
                // frame reused, otherwise a new LatchWaitFrame is made.
                if (continuation is LatchWaitFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                    // Subtracting MIN_VALUE clears only the sign bit, so a label of MIN_VALUE + 1
                    // becomes 1.
                    continuation.label -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = LatchWaitFrame(this, continuation)
                }
                // block starts as the caller's onFrame; when the frame resumes at label 1, it is
                // taken back from the frame.
                var block = onFrame
                val result = frame.result
                when (frame.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val latch = this.helper as Latch
                        // onFrame is kept in frame.onFrame so it survives suspending on the latch.
                        frame.onFrame = block
                        frame.label = 1
                        // latch.isOpen is read under latch.lock; when it is set, the call goes on without
                        // suspending.
                        val isOpen = synchronized(latch.lock) {
                            latch.isOpen
                        }
                        var awaited: Any?
                        if (isOpen) {
                            awaited = Unit
                        } else {
                            // The waiter resumes this same frame, so the latch opening re-enters
                            // this method at label 1.
                            val waiter = CancellableContinuationImpl(1, frame.intercepted())
                            waiter.initCancellability()
                            synchronized(latch.lock) {
                                latch.awaiters.add(waiter)
                            }
                            waiter.invokeOnCancellation(RemoveOnCancel(latch, waiter, 5))
                            awaited = waiter.getResult()
                            // Any result that does not suspend counts as the latch having opened.
                            if (awaited !== COROUTINE_SUSPENDED) {
                                awaited = Unit
                            }
                        }
                        // Only the suspending path returns here; an open latch falls through to
                        // the hand-off within the same call.
                        if (awaited === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        block = frame.onFrame as (Any?) -> Any?
                        ResultChecks.throwOnFailure(result)
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        // This method sets no label other than 0, 1 or 2.
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Once the latch opens, the frame is handed on to the next clock, and its result is
                // returned as is.
                val next = this.source as MonotonicFrameClock
                frame.onFrame = null
                // With label 2, the next clock's result is returned unchanged by the 2 branch when
                // it resumes this frame.
                frame.label = 2
                return next.withFrameNanos(block, frame)
            }
        }
    }

    /**
     * Every variant reports the same key, so a context lookup by FrameClockKey finds whichever clock is
     * installed.
     */
    override val key: CoroutineContext.Key<*>
        get() = FrameClockKey

    /**
     * All three kinds keep the default element behaviour; the branches do not differ.
     */
    override fun plus(context: CoroutineContext): CoroutineContext = when (kind.toInt()) {
        0 -> super.plus(context)
        1 -> super.plus(context)
        else -> super.plus(context)
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = when (kind.toInt()) {
        0 -> super.get(key)
        1 -> super.get(key)
        else -> super.get(key)
    }

    /**
     * A single element, so folding applies operation exactly once, to this clock.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = when (kind.toInt()) {
        0 -> operation(initial, this)
        1 -> operation(initial, this)
        else -> operation(initial, this)
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = when (kind.toInt()) {
        0 -> super.minusKey(key)
        1 -> super.minusKey(key)
        else -> super.minusKey(key)
    }
}
