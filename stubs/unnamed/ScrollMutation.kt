// Stand-in for Compose foundation's scroll and drag mutation: scroll scopes, MutatorMutex with priorities, the drag state holder, nested scroll and interaction sources.
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Scrolls by pixels and gives the part consumed. */
fun interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}

/** Scrolls by pixels from a source, through the nested scroll chain. */
fun interface NestedScrollScope {
    fun scrollBy(pixels: Float, source: Any?): Float
}

/** Runs a drag, handing each delta to the callback (a suspend call). */
fun interface DragSource {
    fun runDrag(onDelta: (Any?) -> Unit, continuation: Continuation<Any?>): Any?
}

/** A scrollable's logic: the scope of the scroll in progress, and the nested scope scrolling through it. */
class ScrollingLogic {
    @JvmField
    var outerStateScope: ScrollScope? = null

    @JvmField
    val nestedScrollScope = NestedScrollScope { pixels, _ -> outerStateScope!!.scrollBy(pixels) }
}

/** The priority of a mutation: a mutation interrupts one of the same or a lower priority. */
enum class MutatePriority { Default, UserInput, PreventUserInput }

/** One mutation at a time: the running mutator, and the lock that the mutations take in turn. */
class MutatorMutex {
    class Mutator(@JvmField val priority: MutatePriority, @JvmField val job: Job)

    @JvmField
    val currentMutator = AtomicReference<Mutator?>(null)

    @JvmField
    val mutex = Mutex()
}

/** A scrollable's drag state: whether a scroll is in progress, its mutex, and the scope scrolling it. */
class DragStateHolder(@JvmField val dragScope: ScrollScope) {
    @JvmField
    val inProgress: MutableState = MutableState(false)

    @JvmField
    val mutex = MutatorMutex()
}

/**
 * MutatorMutex.mutateWith's body: the mutation takes over from a running one of no higher
 * priority (which is cancelled), or fails; then the block runs on the receiver under the lock.
 */
class MutateWithBlock(
    @JvmField val priority: MutatePriority,
    @JvmField val mutex: MutatorMutex,
    @JvmField val block: Function2<Any?, Any?, Any?>,
    @JvmField val receiver: Any?,
    continuation: Continuation<Any?>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = suspendCall(second) { mutate(first as CoroutineScope) }

    private suspend fun mutate(scope: CoroutineScope): Any? {
        val mutator = MutatorMutex.Mutator(priority, scope.coroutineContext[Job]!!)
        while (true) {
            val old = mutex.currentMutator.get()
            if (old != null && priority < old.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (mutex.currentMutator.compareAndSet(old, mutator)) {
                old?.job?.cancel(CancellationException("Mutation interrupted"))
                break
            }
        }
        return mutex.mutex.withLock {
            try {
                callBlock(block, receiver)
            } finally {
                mutex.currentMutator.compareAndSet(mutator, null)
            }
        }
    }
}

/** Something that happened to a component, such as a press. */
interface Interaction

/** The interactions of a component, as a flow that emit feeds. */
class MutableInteractionSource : InteractionSource {
    /**
     * Unlike Compose's, no DROP_OLDEST overflow: with 16 waiting for a slow collector, emit
     * suspends and tryEmit fails.
     */
    @JvmField
    val interactions = MutableSharedFlow<Interaction>(extraBufferCapacity = 16)

    fun emit(interaction: Interaction, continuation: Continuation<Any?>): Any? = suspendCall(continuation) { interactions.emit(interaction) }

    override fun tryEmit(interaction: Interaction): Boolean = interactions.tryEmit(interaction)
}
