// Stand-in for the frame sources that MonotonicFrameClock waits on: Compose UI's AndroidUiDispatcher and Compose runtime's
// BroadcastFrameClock and Latch, with their frame requests and cancellation handlers.
package unnamed

import android.view.Choreographer
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.DisposableHandle

/** The UI dispatcher's frame batch: callbacks queued in toRunOnFrame under lock, posted once a batch through dispatchCallback. */
class AndroidUiDispatcher(val choreographer: Choreographer) {
    val lock = Any()
    val toRunOnFrame = ArrayList<Choreographer.FrameCallback>()
    var scheduledFrameDispatch = false
    val dispatchCallback = Choreographer.FrameCallback { frameTimeNanos ->
        val batch = synchronized(lock) {
            scheduledFrameDispatch = false
            ArrayList(toRunOnFrame).also { toRunOnFrame.clear() }
        }
        for (callback in batch) {
            callback.doFrame(frameTimeNanos)
        }
    }
}

/** A frame callback that resumes the waiting frame with onFrame's result for the frame time. */
class ResumingFrameCallback(val block: CancellableContinuationImpl, val clock: MonotonicFrameClock, val onFrame: (Any?) -> Any?) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        block.resumeWith(runCatching { onFrame(frameTimeNanos) })
    }
}

/** Cancellation handlers, one body a kind: 1 and 2 drop a queued frame callback, 5 a latch waiter. */
class RemoveOnCancel(val target: Any?, val value: Any?, val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            1 -> {
                val dispatcher = target as AndroidUiDispatcher
                synchronized(dispatcher.lock) { dispatcher.toRunOnFrame.remove(this.value) }
            }
            2 -> ((target as MonotonicFrameClock).source as Choreographer).removeFrameCallback(this.value as Choreographer.FrameCallback)
            else -> {
                val latch = target as Latch
                synchronized(latch.lock) { latch.awaiters.remove(this.value) }
            }
        }
    }
}

/** A latch: isOpen tells whether it is open, awaiters holds the waiters, both under lock. */
class Latch(val kind: Int) {
    var isOpen = false
    val lock = Any()
    val awaiters = ArrayList<Any?>()

    /** Opens the latch and resumes every waiter. */
    fun open() {
        val waiters = synchronized(lock) {
            isOpen = true
            ArrayList(awaiters).also { awaiters.clear() }
        }
        for (waiter in waiters) {
            @Suppress("UNCHECKED_CAST")
            (waiter as Continuation<Any?>).resumeWith(Result.success(Unit))
        }
    }
}

/** A frame request: the waiting continuation and the frame body. */
class FrameAwaiter {
    var continuation: CancellableContinuationImpl? = null
    var onFrame: ((Any?) -> Any?)? = null
}

/** A source of frames that answers its pending requests when a frame comes. */
class BroadcastFrameClock {
    val requests = ArrayList<FrameAwaiter>()

    /** Sends one frame to every request pending now. */
    fun sendFrame(frameTimeNanos: Long) {
        val pending = synchronized(requests) { ArrayList(requests).also { requests.clear() } }
        for (request in pending) {
            request.continuation!!.resumeWith(runCatching { request.onFrame!!(frameTimeNanos) })
        }
    }
}

/** Registers frame requests on a BroadcastFrameClock; the handle it gives takes the request back. */
class FrameRequests(val kind: Int) {
    fun register(request: FrameAwaiter, source: BroadcastFrameClock): DisposableHandle {
        synchronized(source.requests) { source.requests.add(request) }
        return DisposableHandle { synchronized(source.requests) { source.requests.remove(request) } }
    }
}

/** Cancellation handler that disposes a handle. */
class DisposeOnCancel(val handle: DisposableHandle, val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        handle.dispose()
    }
}

/** The frame clock's context key. */
object FrameClockKey : CoroutineContext.Key<MonotonicFrameClock>
