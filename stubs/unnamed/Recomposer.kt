// Stand-in for Compose runtime's Recomposer as its effect job's completion sees it: state lock, runner job, state flow, close cause (raw c52, y42 and cl2 in MultiActionFunction, which holds the shut-down).
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The recomposer's state under its raw name (MultiActionFunction); RunnerState's constants are its values. */
interface y42 {
    companion object {
        @JvmField val ShutDown: y42 = RunnerState.ShutDown
    }
}

/** The recomposer's closing states. */
enum class RunnerState : y42 { ShutDown, ShuttingDown }

/** The recomposer's state flow under its raw name: i is update. */
interface cl2 {
    fun i(expected: Any?, next: Any?): Boolean
}

/** The recomposer's state: a MutableStateFlow; update(expected, next) sets next when expected is null, else compares and sets. */
class StateValue(initial: Any?) : cl2 {
    @JvmField val flow = MutableStateFlow(initial)

    fun update(expected: Any?, next: Any?): Boolean =
        if (expected == null) { flow.value = next; true } else flow.compareAndSet(expected, next)

    override fun i(expected: Any?, next: Any?) = update(expected, next)
}

/** The recomposer under its raw name (MultiActionFunction): c is the state lock, u the state. */
open class c52 {
    @JvmField val c = Any()
    @JvmField val u = StateValue(null)
    @JvmField var closeCause: Throwable? = null
}

class RecompositionRunner : c52() {
    @JvmField val stateLock = c
    @JvmField val state = u
    /** The job that runs recomposition, while there is one. */
    @JvmField var effectJob: WorkerJob? = null
    /** The continuation that waits for work, while one does. */
    @JvmField var workerJob: Any? = null
}
