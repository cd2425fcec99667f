// Stand-in for the library types that DispatchFunction's kinds take: media3's codec info, player listener, errors and load control, and Guava's functions, multiset, char matcher and list helpers.
package unnamed

import java.util.Collections
import java.util.function.Consumer
import java.util.function.Supplier

/** media3's MediaCodecUtil.ScoreProvider. */
interface ToIntMapper {
    fun mapToInt(item: Any?): Int
}

/** Java's Consumer. */
interface ObjectConsumer : Consumer<Any?>

/** Guava's Function (Java's Function) under another name. */
interface ObjectMapper : java.util.function.Function<Any?, Any?>

/** media3's ListenerSet.Event: what is told to one listener. */
interface ObjectAction {
    fun handle(listener: Any?)
}

/** media3's ListenerSet.IterationFinishedEvent: a listener and the flags of the events of the round. */
interface ResultCallback {
    fun onResult(listener: Any?, flags: Listener?)
}

/** Java's Supplier. */
interface ValueSupplier : Supplier<Any?>

/** media3's MediaCodecInfo: a codec's name. */
class CodecInfo(@JvmField val name: String)

/** media3's FlagSet of the events reported in a round; the files only name it. */
class Listener

/** media3's Player.Listener under another name (Player.Listener extends it): each event does nothing unless overridden. */
interface PlayerListener {
    /** onEvents. */
    fun setListener(events: ListenerAdapter?) {}

    /** onPlayerError. */
    fun onError(error: PlayerError?) {}

    /** The event that the listener set's other kinds send. */
    fun finish() {}
}

/** media3's ExoPlaybackException: its type (2 unexpected), cause and error code (1003 timeout). */
class PlayerError(@JvmField val type: Int, cause: Throwable?, @JvmField val errorCode: Int) : PlaybackException() {
    init {
        initCause(cause)
    }
}

/** media3's ExoTimeoutException. */
class ErrorCause(message: String) : RuntimeException(message)

/** media3's DefaultLoadControl: the allocator and the buffer settings, in the order given, that the player is built with. */
class PlayerConfig(
    @JvmField val allocator: Allocator,
    first: Int,
    second: Int,
    third: Int,
    fourth: Int,
    fifth: Int,
    sixth: Int,
    @JvmField val prioritizeTimeOverSizeThresholds: Boolean,
    @JvmField val defaults: Defaults,
) {
    @JvmField val settings = intArrayOf(first, second, third, fourth, fifth, sixth)
}

/** The load control's per-player defaults: none. */
enum class Defaults { NONE }

/** Guava's Ints.tryParse: null for text that is no int. */
object ApiLevels {
    @JvmStatic
    fun parse(text: String): Int? = text.toIntOrNull()
}

/** Guava's Optional; the files only name it. */
abstract class OptionalValue

/** A pair read by its sides. */
class ValuePair(@JvmField val left: Any?, @JvmField val right: Any?)

/** A key and its value. */
class KeyValue(@JvmField val key: Any?, @JvmField val value: Any?)

/** An item that DispatchFunction kind 2 wraps; the files only name it. */
interface SourceItem

class ItemWrapper(@JvmField val item: SourceItem)

/** The holder whose history DispatchFunction kind 12 copies: its state is made on the first prepare. */
class AuditState {
    @JvmField var state: Record? = null

    fun prepare() {
        if (state == null) state = Record()
    }

    class Record {
        @JvmField val history: MutableList<Any?> = ArrayList()
    }
}

/** Guava's ImmutableList.copyOf. */
object ImmutableLists {
    /**
     * Null elements are kept here; Guava's copyOf throws on a null element.
     */
    @JvmStatic
    fun copyOf(items: Collection<*>): List<Any?> = Collections.unmodifiableList(ArrayList(items))
}

/** Guava's Lists.transform (made at once, not a view). */
object SnapshotStates {
    @JvmStatic
    fun derive(items: List<*>, function: java.util.function.Function<Any?, Any?>): List<Any?> = items.map { function.apply(it) }
}

/** Guava's CharMatcher (CharMatchers) under another name. */
interface CharFilter : CharMatchers

/** Guava MediaType's token characters: ASCII, no control character, no space and none of ()<>@,;:\"/[]?= */
object JsonChars {
    @JvmField
    val SAFE_CHARS: CharFilter = object : CharFilter {
        override fun matches(c: Char): Boolean = c.code < 128 && !Character.isISOControl(c) && c != ' ' && c !in "()<>@,;:\\\"/[]?="
    }
}

/** Guava's ObjectCountHashMap: elements (keys) and their counts (values), in insertion order. */
class Buffer {
    @JvmField var keys = arrayOfNulls<Any?>(0)
    @JvmField var values = IntArray(0)
    @JvmField var size = 0

    fun reserve(capacity: Int) {
        if (capacity > keys.size) {
            keys = keys.copyOf(capacity)
            values = values.copyOf(capacity)
        }
    }

    /** reserve under another name. */
    fun ensureCapacity(capacity: Int) = reserve(capacity)

    fun add(element: Any?, count: Int) {
        val index = (0 until size).firstOrNull { keys[it] == element }
        if (index != null) {
            values[index] += count
            return
        }
        reserve(maxOf(size + 1, keys.size * 2))
        keys[size] = element
        values[size++] = count
    }
}

/** Guava's Multiset.Entry. */
class BagEntry(@JvmField val element: Any?, val count: Int)

/** Guava's ImmutableMultiset: each element as many times as its count. */
abstract class ImmutableBag : java.util.AbstractCollection<Any?>() {
    abstract fun entrySet(): Set<BagEntry>

    companion object {
        /** Read by copyOf before it copies; no flag is set. */
        @JvmField
        val flags = 0
    }
}

/** Guava's RegularImmutableMultiset over its counts. */
class ArrayImmutableBag(@JvmField val contents: Buffer) : ImmutableBag() {
    @JvmField var elementSetCache: BagElementSet? = null

    override val size: Int get() = (0 until contents.size).sumOf { contents.values[it] }

    override fun iterator(): MutableIterator<Any?> =
        Collections.unmodifiableList((0 until contents.size).flatMap { i -> List(contents.values[i]) { contents.keys[i] } }).iterator()

    override fun entrySet(): Set<BagEntry> = (0 until contents.size).mapTo(LinkedHashSet()) { BagEntry(contents.keys[it], contents.values[it]) }

    companion object {
        @JvmField
        val EMPTY = ArrayImmutableBag(Buffer())
    }
}

/** A multiset's set of distinct elements (kind 1: of a RegularImmutableMultiset). */
class BagElementSet(@JvmField val bag: ArrayImmutableBag, @JvmField val kind: Byte) {
    fun size(): Int = bag.contents.size
}

/** Guava's ImmutableMultiset.Builder: once its buffer is handed to a bag (reuseAllowed), a later add copies it first. */
class BagBuilder {
    @JvmField var reuseAllowed = false
    @JvmField var buffer: Buffer? = null

    fun add(element: Any?) = put(element, 1)

    /** Adds count copies of element. */
    fun put(element: Any?, count: Any?) {
        if (reuseAllowed) {
            val copy = Buffer()
            buffer?.let { old -> (0 until old.size).forEach { copy.add(old.keys[it], old.values[it]) } }
            buffer = copy
            reuseAllowed = false
        }
        buffer!!.add(element, count as Int)
    }
}
