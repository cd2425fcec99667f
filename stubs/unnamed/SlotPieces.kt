// Stand-in for the Compose runtime pieces that ComposableLambdaImpl, ContentSlot and MeasureOffsetFunction reach: slot reading and writing, remembering, reusable content, locals, composable lambdas, semantics and a popup's semantics block.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** The composer's current group as a reader sees it (kept by Composer.moved). */
class SlotReader(private val composer: Composer) {
    @JvmField var currentGroup = 0
    @JvmField var currentEnd = 0
    @JvmField var parent = 0

    fun skipToGroupEnd() = composer.skipToGroupEnd()
}

/** The operations recorded for the slot table; moves apply at once here, so none is pending before a slot table operation. */
class ChangeListWriter {
    @JvmField val changeList = ChangeList()

    fun pushSlotTableOperationPreamble(useParentSlot: Boolean) {}
}

class ChangeList {
    @JvmField val operations = java.util.ArrayDeque<Any?>()
}

enum class SlotOperation { DEACTIVATE_CURRENT_GROUP }

object ComposeErrors {
    @JvmStatic
    fun runtimeError(message: String): Nothing = throw IllegalStateException("Compose Runtime internal error ($message)")
}

/** SubcomposeLayout's node state: whether its content is active. */
class ActiveStateHolder(@JvmField val active: MutableState)

/** RememberManager: node callbacks queued for release; a forgotten holder's observer is told at once. */
class RememberDispatcher {
    @JvmField val nodeCallbacks = ArrayList<NodeLifecycleCallback>()

    /**
     * Compose queues forgotten observers and calls onForgotten after the changes apply; here it
     * runs inside forget.
     */
    fun forget(holder: ObserverHolder) = holder.observer.onForgotten()
}

interface NodeLifecycleCallback

interface ReusableObserver : RememberObserver

class ObserverHolder(@JvmField val observer: RememberObserver)

/** RecomposeScopeImpl; RecomposeHandle implements it. */
interface RecomposeScope {
    fun release()
}

/** A group's slots as a writer removes them. */
class SlotWriter(@JvmField val slots: MutableList<Any?>)

object RecomposeFlags {
    @JvmStatic
    fun updateChangedFlags(flags: Int) = Bits.normalize(flags)
}

/** A local with the value that it is given (ProvidedValue). */
class ProviderType(@JvmField val local: CompositionLocal, @JvmField val value: Any?)

object LocalProvider {
    /** CompositionLocalProvider: the content ((composer, changed) -> Unit) runs with the value provided. */
    @JvmStatic
    fun provide(provided: ProviderType, content: Any?, composer: Composer, changed: Int) =
        composer.provide(provided.local, provided.value) { (content as (Any?, Any?) -> Any?)(composer, 0) }
}

/**
 * Composable content ((composer, changed) -> Unit), as CompositionLocals.LOCAL_CONTENT holds it;
 * ComposeActionDispatcher passes the view configuration under the same name, unread.
 */
interface ComposeContent : (Any?, Any?) -> Any?

/** Compose UI's Shape as ContentSlot names it; Shape implements it. */
interface ShapeData

/** ContentSlot's body: a node with the modifier (with the duration, enabled flag and shape recorded on it) around the provided content, composed when enabled. */
class ContentSlotBody(
    @JvmField val durationMs: Long, @JvmField val enabled: Boolean, @JvmField val modifier: ThemeData?, @JvmField val shape: ShapeData?,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val outer = modifier as UiModifier? ?: EmptyModifier.INSTANCE
        LayoutNodes.start(c, StateFlowFactory.stackPolicy, outer.then("contentSlot", durationMs, enabled, shape))
        if (enabled) {
            (c.consume(CompositionLocals.LOCAL_CONTENT) as ComposeContent)(c, 0)
        }
        c.end(true)
        return Unit
    }
}

object ComposeUtils {
    /** rememberComposableLambda: every body runs on each pass here, so the block serves as it is. */
    @JvmStatic
    fun composableLambda(key: Int, block: Any?, composer: Composer): Any? = block

    /** Flow.emitAll, started at once on the caller's thread: the job returned collects the source into the collector until cancelled. */
    @JvmStatic
    fun emitAll(source: Flow<Any?>, collector: FlowCollector<Any?>): Any =
        CoroutineScope(Dispatchers.Unconfined).launch { source.collect(collector) }
}

/** A keyed entry. */
class Entry(@JvmField val key: Any?)

/** The keys already taken. */
class EntryFilter(@JvmField val keys: Set<Any?>)

/** Entries bound by index, with a signal that counts its updates. */
class EntryListAdapter {
    @JvmField val entries = HashMap<Int, Entry>()
    @JvmField val updates = Updates()

    fun bindEntry(index: Int, entry: Entry) {
        entries[index] = entry
    }

    class Updates {
        @JvmField var count = 0

        fun emit(value: Any?) {
            count++
        }
    }
}

/** Modifier.semantics: the properties block is recorded on the chain. */
object SemanticsModifier {
    @JvmStatic
    fun semantics(modifier: Modifier, properties: (Any?) -> Any?): Modifier = (modifier as UiModifier).then("semantics", properties)
}

/** Kind 5: a popup's semantics block, marking its properties (a map of keys to values) as a popup. */
class PopupSemanticsBlock(@JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (value as MutableMap<Any?, Any?>)["IsPopup"] = Unit
        return Unit
    }
}
