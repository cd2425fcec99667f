// Stand-in for the small library types that MultiKindDelegate's kinds take: Coil's cache value and weak cache, media3's period pieces, Compose's draw canvas, depth-sorted set and arcs, and Kotlin's text helpers.
package unnamed

import android.util.Log
import java.io.Closeable
import java.io.Reader
import java.nio.charset.Charset
import java.util.TreeSet
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asExecutor

/** Coil's MemoryCache.Value (CachedImage) as the strong cache's get gives it. */
interface Response

/** Coil's WeakMemoryCache (WeakCache) as the strong cache hands it what it drops. */
interface LoadListener {
    fun deliver(key: LoadRequest?, bitmap: android.graphics.Bitmap?, extras: Map<*, *>?, size: Int)
}

/** What MultiKindDelegate overrides under this name: media3's DataSource.Factory (createRenderer) and SequenceableLoader.Callback. */
interface Marker {
    fun createRenderer(): DataSource?

    fun onContinueLoadingRequested(source: Event?)
}

/** media3's DataSource; the files only name it. */
interface DataSource

/** The library's pool of kind 25 that MultiKindDelegate kind 13 makes its data sources from. */
class ObjectPool(@JvmField val kind: Byte)

/** A data source over its pool. */
class PooledDataSource(@JvmField val pool: ObjectPool) : DataSource

/** A loader that asks to go on loading (media3's SequenceableLoader as its callback takes it). */
interface Event

/** media3's TrackGroup; the files only name it. */
class Piece

/** TrackGroupArray under the period's name. */
class Pieces(groups: Array<Piece>) : TrackGroupArray(*groups)

/** media3's HlsSampleStreamWrapper as its period reads it: its track groups, once it is prepared. */
class Chunk : Event {
    @JvmField var pieces: Pieces? = null

    /** assertIsPrepared: throws IllegalStateException until the groups are there. */
    fun prepare() = check(pieces != null)
}

/** media3's HlsMediaPeriod as its wrappers' callback sees it: the wrappers, how many are still preparing, the groups of all and the period's own callback. */
class Batch(@JvmField val chunks: Array<Chunk>, @JvmField val observer: Observer) {
    @JvmField var pendingCount = chunks.size
    @JvmField var result: Pieces? = null

    /** media3's MediaPeriod.Callback: begin is onContinueLoadingRequested, end onPrepared. */
    interface Observer {
        fun begin(batch: Batch)

        fun end(batch: Batch)
    }
}

/** Compose's Canvas transforms (DrawCanvas). */
interface Matrix {
    fun translate(dx: Float, dy: Float)

    fun rotate(degrees: Float)

    fun scale(sx: Float, sy: Float)
}

/** Compose's DepthSortedSet order: shallower nodes first, then by identity. */
object DepthComparators {
    @JvmField
    val ASCENDING: Comparator<LayoutNode> = Comparator { a, b ->
        val byDepth = a.depth().compareTo(b.depth())
        if (byDepth != 0) byDepth else System.identityHashCode(a).compareTo(System.identityHashCode(b))
    }
}

/** Java's TreeSet under the depth-sorted set's name. */
class SortedNodeSet(comparator: Comparator<LayoutNode>) : TreeSet<LayoutNode>(comparator)

/** Compose's error report: logged, the caller goes on. */
object Logger {
    @JvmStatic
    fun report(message: String) {
        Log.e("Compose", message)
    }
}

/** Compose animation's ArcSpline.Arc: one interval's mode, times and end points. */
class Segment(
    @JvmField val mode: Int,
    @JvmField val startTime: Float,
    @JvmField val endTime: Float,
    @JvmField val x1: Float,
    @JvmField val y1: Float,
    @JvmField val x2: Float,
    @JvmField val y2: Float,
)

/** Java's LinkedHashMap with its capacity, load factor and order, under a kind (0). */
class Settings(capacity: Int, loadFactor: Float, accessOrder: Boolean, @JvmField val kind: Byte) :
    LinkedHashMap<Any?, Any?>(capacity, loadFactor, accessOrder)

/** Guava's ImmutableList.of(). */
object ListFactory {
    @JvmStatic
    fun of(): List<Any?> = emptyList()
}

/** The helper of MultiKindDelegate's other kinds from API 26. */
class ModernHelper(@JvmField val owner: MultiKindDelegate)

/** The helper of MultiKindDelegate's other kinds below API 26. */
class LegacyHelper(@JvmField val owner: MultiKindDelegate)

/** A resource that its holder releases; the files only name it. */
interface Resource

/** Compose's TextUnit packing: the unit type in bits 32 to 39, the value's float bits below. */
object LongPacking {
    @JvmStatic
    fun getFlagBits(packed: Long): Long = packed and 0xFF00000000L

    @JvmStatic
    fun getFloatPart(packed: Long): Float = Float.fromBits(packed.toInt())
}

/** Compose's TextUnitType equality. */
object LongUtils {
    @JvmStatic
    fun areEqual(first: Long, second: Long): Boolean = first == second
}

/** media3's Util (Platform), whose static the track namer reads before the display locale. */
abstract class LocaleNames : Platform() {
    companion object {
        @JvmField
        val DEFAULT: String = Platform.description
    }
}

/** kotlinx.coroutines' DispatcherExecutor: an Executor over the scheduler's dispatcher. */
class DispatchedExecutor(scheduler: TaskScheduler) : Executor by (scheduler as CoroutineDispatcher).asExecutor()

/** Kotlin's joinToString; a set bit i of mask leaves argument i (separator, prefix, postfix, limit, truncated, transform) at its default. */
object TextJoiner {
    /**
     * Limit and truncated (bits 8 and 16) are not taken, so the text is never cut short, as with
     * Kotlin's defaults of -1 and "...".
     */
    @JvmStatic
    fun joinToString(items: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, transform: ((Any?) -> CharSequence)?, mask: Int): String =
        items.joinToString(
            if (mask and 1 != 0) ", " else separator!!,
            if (mask and 2 != 0) "" else prefix!!,
            if (mask and 4 != 0) "" else postfix!!,
            transform = if (mask and 32 != 0) null else transform,
        )
}
