// Stand-in for the shrunk names of Kotlin's suspend lambda bases (SuspendLambda, RestrictedSuspendLambda):
// each hands create and invokeSuspend on to the names that the files override.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * SuspendLambda with create taking (completion, value). Java subclasses override invokeSuspend
 * directly; a Kotlin subclass does so on the JVM signature, which its own body below would never
 * see, as the JVM would fail an unimplemented abstract method.
 */
abstract class SuspendLambdaBase(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion) {
    /** As in Kotlin's base, a lambda that takes more than its receiver has no create. */
    open fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(completion as Continuation<Any?>, value) as Continuation<Unit>

    override fun invokeSuspend(result: Result<Any?>): Any? = throw AbstractMethodError("invokeSuspend")
}

/** SuspendLambda whose create is n and invokeSuspend p, given the raw result. */
abstract class bo2(arity: Int, completion: Continuation<Any?>?) : SuspendLambdaBase(arity, completion) {
    abstract fun n(continuation: Continuation<Any?>?, state: Any?): Continuation<Any?>

    abstract fun p(result: Any?): Any?

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> = n(completion, value)

    override fun invokeSuspend(result: Result<Any?>): Any? = p(result.value)
}

/** RestrictedSuspendLambda of arity 2 whose create is n and invokeSuspend p, given the raw result. */
abstract class i82(completion: Continuation<Any?>?) : RestrictedSuspendLambda(2, completion) {
    abstract fun n(continuation: Continuation<Any?>?, state: Any?): Continuation<Any?>

    abstract fun p(result: Any?): Any?

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        n(completion as Continuation<Any?>, value) as Continuation<Unit>

    override fun invokeSuspend(result: Result<Any?>): Any? = p(result.value)
}
