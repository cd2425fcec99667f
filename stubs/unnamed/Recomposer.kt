// Stand-in for Compose runtime's Recomposer as its effect job's completion sees it: state lock, runner job, state flow and close cause.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The recomposer's closing states. */
enum class RunnerState { ShutDown, ShuttingDown }

/** The recomposer's state: a MutableStateFlow; update(expected, next) sets next when expected is null, else compares and sets. */
class StateValue(initial: Any?) {
    @JvmField val flow = MutableStateFlow(initial)

    fun update(expected: Any?, next: Any?): Boolean =
        if (expected == null) { flow.value = next; true } else flow.compareAndSet(expected, next)
}

/** Compose runtime's Recomposer: its state lock, state and close cause. */
class RecompositionRunner {
    @JvmField val stateLock = Any()
    @JvmField val state = StateValue(null)
    @JvmField var closeCause: Throwable? = null
    /** The job that runs recomposition, while there is one. */
    @JvmField var effectJob: WorkerJob? = null
    /** The continuation that waits for work, while one does. */
    @JvmField var workerJob: Any? = null
}
