package unnamed

/** INSTANCE is kotlinx.coroutines' default scheduler under this name, and schedule runs OkHttp's connection tasks on their queue. */
interface TaskScheduler {
    companion object {
        @JvmField
        val INSTANCE: TaskScheduler = DefaultTaskScheduler

        @JvmStatic
        fun schedule(queue: java.util.concurrent.Executor, name: String, task: Action) = queue.execute { task.invoke() }
    }
}

/** The video sink's render clock, which reset clears (none here). */
interface ClockSource {
    /**
     * With nothing to clear, only implementers that keep state need to override this.
     */
    fun reset() {}
}
