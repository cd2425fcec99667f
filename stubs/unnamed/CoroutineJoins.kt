// Stand-in for the kotlinx.coroutines pieces that the library bodies call under the files' names (withContext, coroutineScope, produce, emitAll, channel iteration).
@file:OptIn(ExperimentalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.newCoroutineContext

/** Runs a suspending block for a caller that hands over its own continuation. */
@Suppress("UNCHECKED_CAST")
fun suspendCall(continuation: Any?, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** Calls a suspending two-argument function (receiver, continuation) from a suspending body. */
suspend fun callBlock(block: Function2<Any?, Any?, Any?>, receiver: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { block.invoke(receiver, it) }

object CoroutineBuilders {
    @Suppress("UNCHECKED_CAST")
    fun withContext(context: CoroutineContext, block: Function2<*, *, *>, continuation: Continuation<Any?>): Any? =
        suspendCall(continuation) { kotlinx.coroutines.withContext(context) { callBlock(block as Function2<Any?, Any?, Any?>, this) } }
}

object ScopeBuilders {
    fun coroutineScope(block: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any? =
        suspendCall(continuation) { coroutineScope { callBlock(block, this) } }
}

object ChannelFactory {
    /** A channel of the capacity; the mask leaves the undelivered-element handler at its default. */
    fun create(capacity: Int, mask: Int, onBufferOverflow: BufferOverflow): Channel<Any?> =
        Channel(capacity, onBufferOverflow)
}

/**
 * emitAll here ignores consume and always cancels the channel afterwards; kotlinx.coroutines
 * leaves the channel open when consume is false.
 */
object CoroutineSupport {
    fun newCoroutineContext(scope: CoroutineScope, context: CoroutineContext): CoroutineContext =
        scope.newCoroutineContext(context)

    /** Emits everything that the channel receives into the collector, then cancels the channel. */
    fun emitAll(collector: FlowCollector<Any?>, channel: ReceiveChannel<Any?>, consume: Boolean, continuation: Continuation<Any?>): Any? =
        suspendCall(continuation) { collector.emitAll(channel) }
}

/** A flow that a producer collects into a channel: its context, buffer capacity and overflow. */
abstract class ChannelFlow(
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val onBufferOverflow: BufferOverflow,
) {
    /** Sends the flow's values into the producer's channel (a suspend call). */
    abstract fun collectTo(scope: ProducerScope<Any?>, continuation: Continuation<Any?>): Any?
}

/** The producer's block (kind 8): the flow collected into the producer's channel. */
class ProduceBlock(@JvmField val flow: Any?, continuation: Continuation<Any?>?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? = (flow as ChannelFlow).collectTo(first as ProducerScope<Any?>, second as Continuation<Any?>)
}

/**
 * A producer: its block runs as a child of the context and sends into the channel, which closes
 * when the block ends; cancelling the receiving side cancels the block.
 */
class ProducerCoroutine(private val parentContext: CoroutineContext, private val queue: Channel<Any?>) :
    ProducerScope<Any?>, Channel<Any?> by queue {
    @Volatile
    private var job: Job? = null

    override val channel: SendChannel<Any?> get() = this

    override val coroutineContext: CoroutineContext get() = job?.let { parentContext + it } ?: parentContext

    fun start(start: CoroutineStart, receiver: ProducerCoroutine, block: Function2<Any?, Any?, Any?>) {
        val launched = kotlinx.coroutines.CoroutineScope(parentContext).launch(start = start) { callBlock(block, receiver) }
        job = launched
        launched.invokeOnCompletion { queue.close(it) }
    }

    override fun cancel(cause: java.util.concurrent.CancellationException?) {
        job?.cancel(cause)
        queue.cancel(cause)
    }
}

/** Iterates a channel: hasNext suspends the caller's continuation until an element or the close. */
class ChannelIterator(channel: Channel<Any?>) {
    private val iterator = channel.iterator()

    fun hasNext(continuation: Continuation<Any?>): Any? = suspendCall(continuation) { iterator.hasNext() }

    fun next(): Any? = iterator.next()
}

/** The task that a runner runs in a scope. */
fun interface TaskSpec {
    suspend fun run(scope: CoroutineScope)
}

/** Runs a task in a scope and resumes the caller's continuation when the task completes. */
class ScopedTaskRunner {
    fun runIn(scope: CoroutineScope, spec: TaskSpec, continuation: Continuation<Any?>) {
        scope.launch { spec.run(this) }.invokeOnCompletion {
            continuation.intercepted().resumeWith(if (it == null) Result.success(Unit) else Result.failure(it))
        }
    }
}


/** The cancellable continuation's result: its value, or the suspension marker. */
fun CancellableContinuationImpl.getResult(): Any? = result()

/** Resumes the cancellable continuation with the value. */
fun CancellableContinuationImpl.resume(value: Any?) = resumeWith(Result.success(value))

/** kotlinx.coroutines' default scheduler (Dispatchers.Default) under the name TaskScheduler. */
object DefaultTaskScheduler : CoroutineDispatcher(), TaskScheduler {
    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.Default.dispatch(context, block)
}
