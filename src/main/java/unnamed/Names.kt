package unnamed

import kotlinx.coroutines.CoroutineScope

// The other names under which the files hand the stream load's parts to its launch: each is
// implemented by the one class it names (see ProcessActions.launch).

/** The playlist fetcher (PlaylistFetcher). */
interface ProcessHandle

/** The playlist fetcher (PlaylistFetcher). */
interface Fetcher

/** The scope that the load runs in. */
interface ProcessScope : CoroutineScope

/** The grouper (FilterGrouper). */
interface ProcessConfig

/** The grouper (FilterGrouper). */
interface TimerHandle

/** The favourites (FavoriteSource). */
interface ProcessBridge

/** The favourites (FavoriteSource); INSTANCE is kotlinx.coroutines' default scheduler under this name, and schedule runs OkHttp's connection tasks on their queue. */
interface TaskScheduler {
    companion object {
        @JvmField
        val INSTANCE: TaskScheduler = DefaultTaskScheduler

        @JvmStatic
        fun schedule(queue: java.util.concurrent.Executor, name: String, task: Action) = queue.execute { task.invoke() }
    }
}

/** The channel API (ChannelRepository). */
interface ProcessDispatcher

/** The channel API (ChannelRepository); also the name of the video sink's render clock, which reset clears (none in the API). */
interface ClockSource {
    fun reset() {}
}

/** The filter (n12). */
interface ProcessListener

/** The filter (n12). */
interface ViewOptions
