// Stand-in for Compose runtime's DisposableEffect pieces that effect lambdas take and return: the scope, and the results they build.
package unnamed

/** What a DisposableEffect's block gives back: dispose undoes it when the effect leaves or its key changes. */
interface DisposableEffectResult : Releasable {
    fun dispose()

    override fun run() = dispose()
}

/** The empty result (onDispose {}), kind 0. */
class EmptyDisposableResult(@JvmField val kind: Byte) : DisposableEffectResult {
    override fun dispose() {}
}

/** Compose's DisposableEffectScope. */
class DisposableScope

/** A thing that is active while an effect holds it. */
open class ScopeController {
    var active = false
}

/** The effect's result: its scope and the controller it set active. */
class ScopeBinding(@JvmField val parent: DisposableScope, @JvmField val controller: ScopeController)

/** The owner whose effect result SharedLambda is. */
interface EffectOwner

/** An effect result over a captured owner, one body a kind. */
class SharedLambda(@JvmField val target: Any?, @JvmField val kind: Byte)
