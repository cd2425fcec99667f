// Stand-in for Compose runtime's global snapshot (its lock, modified set, apply observers and apply loop flag), snapshotFlow and produceState's scope.
package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** The global snapshot: the states written since it was last applied. */
class GlobalSnapshot {
    @JvmField
    var modified: MutableSet<Any?>? = null
}

object SnapshotGlobals {
    @JvmField
    val lock = Any()

    @JvmField
    val globalSnapshot = GlobalSnapshot()

    /** Told the states of each apply. */
    @JvmField
    val applyObservers = CopyOnWriteArrayList<(Set<Any?>) -> Unit>()

    /** Applies the global snapshot: its modified states go to the apply observers, and it starts empty. */
    fun advanceGlobalSnapshot() {
        val changes = synchronized(lock) {
            globalSnapshot.modified.also { globalSnapshot.modified = null }
        }
        if (!changes.isNullOrEmpty()) {
            applyObservers.forEach { it(changes) }
        }
    }
}

object GlobalSnapshotManager {
    /** Set while an apply request is queued for the apply loop. */
    @JvmField
    val sent = AtomicBoolean(false)
}

/** A flow of a block's value, read again after each apply and emitted when it changed. */
class SnapshotFlow(private val block: () -> Any?) {
    private val flow: Flow<Any?> = flow {
        val applied = Channel<Unit>(Channel.CONFLATED)
        val observer: (Set<Any?>) -> Unit = { applied.trySend(Unit) }
        SnapshotGlobals.applyObservers.add(observer)
        try {
            var last = block()
            emit(last)
            // Every apply reruns the block here, whatever states it changed, unlike Compose's
            // snapshotFlow, which reruns it only when the applied states include one the block
            // read.
            for (unit in applied) {
                val next = block()
                if (next != last) {
                    last = next
                    emit(next)
                }
            }
        } finally {
            SnapshotGlobals.applyObservers.remove(observer)
        }
    }

    fun collect(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? = suspendCall(continuation) { flow.collect(collector) }
}

object SnapshotFlows {
    fun snapshotFlow(block: () -> Any?): SnapshotFlow = SnapshotFlow(block)
}

/** produceState's scope: the produced state's value, and a scope to produce it in. */
interface StateProducerScope : CoroutineScope {
    var value: Any?
}

/** A value that a snapshot flow reads. */
fun interface ObservedSource {
    fun read(): Any?
}

/** A model that a snapshot flow reads. */
fun interface ObservedModel {
    fun read(): Any?
}

/** Takes the values of a model, with the scope that collects them. */
fun interface UpdateTarget {
    fun update(value: Any?, scope: CoroutineScope)
}

/** Reads a source (kind 0). */
class SourceReader(@JvmField val source: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (source as ObservedSource).read()
}

/** Reads a model (kind 1). */
class ModelReader(@JvmField val model: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (model as ObservedModel).read()
}

/** Kind 0: each value read from the source becomes the produced value and the state's value. */
class SourceCollector(
    @JvmField val producer: StateProducerScope,
    @JvmField val source: ObservedSource,
    @JvmField val state: MutableState,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        producer.value = value
        state.value = value
    }
}

/** Kind 4: each value read from the model goes to the target with the collecting scope. */
class ScopedCollector(@JvmField val target: UpdateTarget, @JvmField val scope: CoroutineScope, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target.update(value, scope)
    }
}
