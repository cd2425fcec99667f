package unnamed

import android.view.Choreographer
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// k selects the variant: 0 = Choreographer frames, 1 = frames from a w42, 2 = waits on a latch, then asks another ha.
class ha : f00 {

    /**
     * k is fixed by the constructor used and never changes.
     */
    val k: Byte
    val l: Any?
    val m: Any?

    constructor(l: Choreographer, m: fa) {
        k = 0
        this.l = l
        this.m = m
    }

    constructor(l: ha) {
        k = 2
        this.l = l
        m = cf(4)
    }

    constructor(l: w42) {
        k = 1
        this.l = l
        m = r3(1)
    }

    fun a(onFrame: (Any?) -> Any?, continuation: Continuation<Any?>?): Any? {
        when (k.toInt()) {
            0 -> {
                val dispatcher = this.m as fa
                val block = bp(1, cx0.w(continuation))
                block.t()
                val callback = ga(block, this, onFrame)
                // When dispatcher.m is the same Choreographer, callbacks are batched in
                // dispatcher.q, and only the first add of a batch posts dispatcher.u.
                if (a21.i(dispatcher.m, this.l as Choreographer)) {
                    synchronized(dispatcher.o) {
                        dispatcher.q.add(callback)
                        if (!dispatcher.t) {
                            dispatcher.t = true
                            dispatcher.m.postFrameCallback(dispatcher.u)
                        }
                    }
                    // The z8 handler removes the callback from wherever it was queued if the wait
                    // is cancelled.
                    block.v(z8(dispatcher, callback, 1))
                } else {
                    (this.l as Choreographer).postFrameCallback(callback)
                    block.v(z8(this, callback, 2))
                }
                return block.s()
            }
            1 -> {
                val block = bp(1, cx0.w(continuation))
                block.t()
                val source = this.m as r3
                val request = tm()
                request.a = block
                request.b = onFrame
                // The handle from h is tied to cancellation through k9.
                val handle = source.h(request, this.l as w42)
                block.v(k9(handle, 2))
                return block.s()
            }
            else -> {
                val frame: fw1
                // A frame with the sign bit set in q is re-entering; the bit is cleared and the
                // frame reused, otherwise a new fw1 is made.
                if (continuation is fw1 && (continuation.q and Int.MIN_VALUE) != 0) {
                    continuation.q -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = fw1(this, continuation)
                }
                var block = onFrame
                val result = frame.o
                val suspended = s00.COROUTINE_SUSPENDED
                when (frame.q) {
                    0 -> {
                        lx0.O(result)
                        val latch = this.m as cf
                        // onFrame is kept in frame.n so it survives suspending on the latch.
                        frame.n = block
                        frame.q = 1
                        // latch.k is read under latch.l; when it is set, the call goes on without
                        // suspending.
                        val isOpen = synchronized(latch.l) {
                            latch.k
                        }
                        var awaited: Any?
                        if (isOpen) {
                            awaited = Unit
                        } else {
                            val waiter = bp(1, cx0.w(frame))
                            waiter.t()
                            synchronized(latch.l) {
                                (latch.m as ArrayList<Any?>).add(waiter)
                            }
                            waiter.v(z8(latch, waiter, 5))
                            awaited = waiter.s()
                            // Any result that does not suspend counts as the latch having opened.
                            if (awaited !== suspended) {
                                awaited = Unit
                            }
                        }
                        if (awaited === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        block = frame.n as (Any?) -> Any?
                        lx0.O(result)
                    }
                    2 -> {
                        lx0.O(result)
                        return result
                    }
                    else -> {
                        f.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Once the latch opens, the frame is handed on to the next ha, and its result is
                // returned as is.
                val next = this.l as ha
                frame.n = null
                frame.q = 2
                return next.a(block, frame)
            }
        }
    }

    /**
     * Every variant reports the same key, so a context lookup by y3.i0 finds whichever ha is
     * installed.
     */
    override val key: CoroutineContext.Key<*>
        get() = y3.i0

    override fun i(h: CoroutineContext): CoroutineContext = when (k.toInt()) {
        0 -> o31.B(this, h)
        1 -> o31.B(this, h)
        else -> o31.B(this, h)
    }

    override fun n(g: CoroutineContext.Key<*>): f00? = when (k.toInt()) {
        0 -> o31.o(this, g)
        1 -> o31.o(this, g)
        else -> o31.o(this, g)
    }

    override fun r(yo: (Any?, Any?) -> Any?, o: Any?): Any? = when (k.toInt()) {
        0 -> yo(o, this)
        1 -> yo(o, this)
        else -> yo(o, this)
    }

    override fun u(g: CoroutineContext.Key<*>): CoroutineContext = when (k.toInt()) {
        0 -> o31.x(this, g)
        1 -> o31.x(this, g)
        else -> o31.x(this, g)
    }
}
