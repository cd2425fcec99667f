// Stand-in for AndroidX emoji2's EmojiCompat load state (PendingQueue) with its init callbacks, and a State that never changes as the emoji status gives it.
package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.locks.ReadWriteLock
import java.util.concurrent.locks.ReentrantReadWriteLock

/** A State that never changes. */
class ImmediateState(private val value: Boolean) : State {
    override fun getValue(): Any = value
}

/** EmojiCompat: its load state (0 loading, 1 loaded, 2 failed, 3 not started) and the callbacks waiting for the load. */
class PendingQueue private constructor() {
    @JvmField val lock: ReadWriteLock = ReentrantReadWriteLock()

    @JvmField @Volatile var state: Byte = 3

    @JvmField val pending: MutableSet<PendingTask> = LinkedHashSet()

    @JvmField val handler = Handler(Looper.getMainLooper())

    fun getState(): Int {
        lock.readLock().lock()
        try {
            return state.toInt()
        } finally {
            lock.readLock().unlock()
        }
    }

    /** The load (no font is fetched here, so it succeeds); the waiting callbacks are told on the main thread. */
    fun load() {
        lock.writeLock().lock()
        val waiting = try {
            state = 1
            pending.toList().also { pending.clear() }
        } finally {
            lock.writeLock().unlock()
        }
        handler.post(PostTask(waiting, state, null))
    }

    companion object {
        @Volatile private var configured: PendingQueue? = null

        /** EmojiCompat.init: the one instance, made once. */
        @JvmStatic
        fun init(): PendingQueue = synchronized(this) { configured ?: PendingQueue().also { configured = it } }

        @JvmStatic
        fun isConfigured(): Boolean = configured != null

        @JvmStatic
        fun instance(): PendingQueue = checkNotNull(configured) { "EmojiCompat is not initialized." }
    }
}

/** EmojiCompat.isConfigured under another name. */
object FeatureCheck {
    @JvmStatic
    fun isAvailable(): Boolean = PendingQueue.isConfigured()
}

/** The emoji status's init callback: loaded turns true, and its holder's state settles. */
class PendingTask(@JvmField val loaded: MutableState, @JvmField val owner: MultiKindDelegate) {
    fun onInitialized() {
        loaded.setValue(true)
        owner.delegate = ImmediateState(true)
    }

    fun onFailed(cause: Throwable?) {
        owner.delegate = ImmediateState(false)
    }
}

/** EmojiCompat's ListenerDispatcher: tells the callbacks the load's outcome. */
class PostTask(@JvmField val callbacks: List<*>, @JvmField val state: Byte, @JvmField val cause: Throwable?) : Runnable {
    override fun run() {
        for (callback in callbacks) {
            if (state.toInt() == 1) (callback as PendingTask).onInitialized() else (callback as PendingTask).onFailed(cause)
        }
    }
}
