// The joins of the shrinker's raw names to Kotlin's own types: every Kotlin typealias of the code base is here.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Kotlin's Continuation. */
typealias ez = Continuation<Any?>

/** Kotlin's CoroutineContext. */
typealias h00 = CoroutineContext

/** A CoroutineContext key. */
typealias g00 = CoroutineContext.Key<*>

/**
 * CoroutineContext.Element under its raw member names: i is plus, n get, r fold (operation
 * first) and u minusKey; o31 reaches the element's default bodies.
 */
interface f00 : CoroutineContext.Element {
    fun i(h: h00): h00

    fun n(g: g00): f00?

    fun r(yo: (Any?, Any?) -> Any?, o: Any?): Any?

    fun u(g: g00): h00

    override fun plus(context: CoroutineContext): CoroutineContext = i(context)

    @Suppress("UNCHECKED_CAST")
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = n(key) as E?

    @Suppress("UNCHECKED_CAST")
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        r({ acc: Any?, element: Any? -> operation(acc as R, element as CoroutineContext.Element) }, initial) as R

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = u(key)

    fun defaultPlus(context: CoroutineContext): CoroutineContext = super.plus(context)

    fun defaultGet(key: g00): f00? = super.get(key) as f00?

    fun defaultMinusKey(key: g00): CoroutineContext = super.minusKey(key)
}

/** The default bodies of a context element's plus (B), get (o) and minusKey (x). */
object o31 {
    fun B(element: f00, context: h00): h00 = element.defaultPlus(context)

    fun o(element: f00, key: g00): f00? = element.defaultGet(key)

    fun x(element: f00, key: g00): h00 = element.defaultMinusKey(key)
}

/** kotlinx.coroutines' CoroutineScope. */
typealias r00 = kotlinx.coroutines.CoroutineScope

/** The playlist load is MultiStateCoroutine's kind 13. */
typealias PlaylistLoadTask = MultiStateCoroutine

/** The channel under the playlist load's name. */
typealias TvChannel = StreamInfo

/** The stream types under the playlist load's name. */
typealias StreamFormat = StreamProtocol

/** kotlinx.coroutines' CoroutineScope under its plain name. */
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope

/** kotlinx.coroutines' CoroutineStart. */
typealias CoroutineStart = kotlinx.coroutines.CoroutineStart

/** kotlinx.coroutines' FlowCollector of any values. */
typealias FlowCollector = kotlinx.coroutines.flow.FlowCollector<Any?>

/** kotlinx.coroutines' ReceiveChannel of any values. */
typealias ReceiveChannel = kotlinx.coroutines.channels.ReceiveChannel<Any?>

/** kotlinx.coroutines' buffered channel, through its public Channel type. */
typealias BufferedChannel = kotlinx.coroutines.channels.Channel<Any?>

/** The action run once an interaction is emitted. */
typealias CompletionAction = Runnable

/** kotlinx.coroutines' cancellable continuation (bp). */
typealias CancellableContinuationImpl = bp

/** Compose foundation's TextLayoutResultProxy. */
typealias TextLayoutResultProxy = TextLayoutHelper
