// Stand-in for the frame sources that the frame clock ha waits on (raw names fa, ga, z8, cf, w42, r3, tm, k9, y3).
package unnamed

import android.view.Choreographer
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** The UI dispatcher's frame batch: callbacks queued in q under o, posted once a batch through u. */
class fa(val m: Choreographer) {
    val o = Any()
    val q = ArrayList<Choreographer.FrameCallback>()
    var t = false
    val u = Choreographer.FrameCallback { frameTimeNanos ->
        val batch = synchronized(o) {
            t = false
            ArrayList(q).also { q.clear() }
        }
        for (callback in batch) {
            callback.doFrame(frameTimeNanos)
        }
    }
}

/** A frame callback that resumes the waiting frame with onFrame's result for the frame time. */
class ga(val block: bp, val clock: ha, val onFrame: (Any?) -> Any?) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        block.resumeWith(runCatching { onFrame(frameTimeNanos) })
    }
}

/** Cancellation handlers, one body a kind: 1 and 2 drop a queued frame callback, 5 a latch waiter. */
class z8(val target: Any?, val value: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            1 -> {
                val dispatcher = target as fa
                synchronized(dispatcher.o) { dispatcher.q.remove(this.value) }
            }
            2 -> ((target as ha).l as Choreographer).removeFrameCallback(this.value as Choreographer.FrameCallback)
            else -> {
                val latch = target as cf
                synchronized(latch.l) { latch.m.remove(this.value) }
            }
        }
        return Unit
    }
}

/** A latch: k tells whether it is open, m holds the waiters, both under l. */
class cf(val kind: Int) {
    var k = false
    val l = Any()
    val m = ArrayList<Any?>()

    /** Opens the latch and resumes every waiter. */
    fun open() {
        val waiters = synchronized(l) {
            k = true
            ArrayList(m).also { m.clear() }
        }
        for (waiter in waiters) {
            @Suppress("UNCHECKED_CAST")
            (waiter as Continuation<Any?>).resumeWith(Result.success(Unit))
        }
    }
}

/** A frame request: the waiting continuation a and the frame body b. */
class tm {
    var a: bp? = null
    var b: ((Any?) -> Any?)? = null
}

/** A source of frames that answers its pending requests when a frame comes. */
class w42 {
    val requests = ArrayList<tm>()

    /** Sends one frame to every request pending now. */
    fun a(frameTimeNanos: Long) {
        val pending = synchronized(requests) { ArrayList(requests).also { requests.clear() } }
        for (request in pending) {
            request.a!!.resumeWith(runCatching { request.b!!(frameTimeNanos) })
        }
    }
}

/** Registers frame requests on a w42; the handle it gives takes the request back. */
class r3(val kind: Int) {
    fun h(request: tm, source: w42): i90 {
        synchronized(source.requests) { source.requests.add(request) }
        return i90 { synchronized(source.requests) { source.requests.remove(request) } }
    }
}

/** Cancellation handler that disposes a handle. */
class k9(val handle: i90, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        handle.dispose()
        return Unit
    }
}

/** Holds the frame clock's context key. */
object y3 {
    val i0: CoroutineContext.Key<*> = object : kotlin.coroutines.CoroutineContext.Key<ha> {}
}
