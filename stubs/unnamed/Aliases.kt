// The joins of the shrinker's raw names to Kotlin's own types: every Kotlin typealias of the code base is here.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

/**
 * CoroutineContext.Element under its raw member names: i is plus, n get, r fold (operation
 * first) and u minusKey; o31 reaches the element's default bodies.
 */
interface f00 : CoroutineContext.Element {
    fun i(h: CoroutineContext): CoroutineContext

    fun n(g: CoroutineContext.Key<*>): f00?

    fun r(yo: (Any?, Any?) -> Any?, o: Any?): Any?

    fun u(g: CoroutineContext.Key<*>): CoroutineContext

    override fun plus(context: CoroutineContext): CoroutineContext = i(context)

    @Suppress("UNCHECKED_CAST")
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = n(key) as E?

    @Suppress("UNCHECKED_CAST")
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        r({ acc: Any?, element: Any? -> operation(acc as R, element as CoroutineContext.Element) }, initial) as R

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = u(key)

    fun defaultPlus(context: CoroutineContext): CoroutineContext = super.plus(context)

    fun defaultGet(key: CoroutineContext.Key<*>): f00? = super.get(key) as f00?

    fun defaultMinusKey(key: CoroutineContext.Key<*>): CoroutineContext = super.minusKey(key)
}

/** The default bodies of a context element's plus (B), get (o) and minusKey (x). */
object o31 {
    fun B(element: f00, context: CoroutineContext): CoroutineContext = element.defaultPlus(context)

    fun o(element: f00, key: CoroutineContext.Key<*>): f00? = element.defaultGet(key)

    fun x(element: f00, key: CoroutineContext.Key<*>): CoroutineContext = element.defaultMinusKey(key)
}

/** kotlinx.coroutines' cancellable continuation (bp). */
typealias CancellableContinuationImpl = bp

/** Compose foundation's TextLayoutResultProxy. */
typealias TextLayoutResultProxy = TextLayoutHelper
