// Stand-in for the library types that MultiActionFunction's kinds take and build: effect holders, popup, insets, registrations, placement, pointer interop, composition reads, outlines, and a composition set up on its view's lifecycle.
package unnamed

import android.os.Handler
import android.view.View
import java.util.concurrent.atomic.AtomicReference

/** Kind 0: an owner, the state that x8 (kind 0) wraps, and the handle f01 built from both. */
interface g91

interface a9

class x8(@JvmField val state: a9, @JvmField val kind: Byte)

class f01(@JvmField val owner: g91, @JvmField val block: x8)

/** Compose UI's PopupLayout: it keeps its position provider, and updatePosition asks the provider where the popup goes. */
class PopupLayout(@JvmField var anchorBounds: Rect, @JvmField var popupSize: Long) {
    var positionProvider: PopupPositionProvider? = null
    @JvmField var position = 0L

    fun updatePosition() {
        positionProvider?.let { position = it.calculatePosition(anchorBounds, popupSize) }
    }
}

/** Compose UI's PopupPositionProvider: the packed position of a popup of that size by the anchor's bounds. */
fun interface PopupPositionProvider {
    fun calculatePosition(anchorBounds: Rect, popupSize: Long): Long
}

/** Compose foundation's window insets by side (FixedIntInsets), and their union. */
class FixedIntInsets(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    fun union(other: FixedIntInsets) = FixedIntInsets(maxOf(left, other.left), maxOf(top, other.top), maxOf(right, other.right), maxOf(bottom, other.bottom))
}

/** An insets node: updateInsets keeps the insets it is given. */
class InsetsNode {
    @JvmField var insets: FixedIntInsets? = null

    fun updateInsets(insets: FixedIntInsets) {
        this.insets = insets
    }
}

/** A dispatcher that keeps what is registered on it (addCallback registers); dispatchToViewState is the pointer interop filter's dispatch state (kind 8). */
open class CallbackDispatcher {
    @JvmField val registered = ArrayList<Any?>()
    @JvmField var dispatchToViewState = DispatchToViewState.Unknown

    companion object {
        @JvmStatic fun addCallback(dispatcher: CallbackDispatcher, item: Any?) {
            dispatcher.registered.add(item)
        }
    }
}

/** Whether a view's touch events go to the view (Compose UI's pointer interop filter). */
enum class DispatchToViewState { Unknown, Dispatching, NotDispatching }

/** A holder of a dispatcher, or of the owner that has one. */
class DispatcherSource(@JvmField val dispatcher: CallbackDispatcher?, @JvmField val owner: DispatcherOwner?)

fun interface DispatcherOwner {
    fun getDispatcher(): CallbackDispatcher
}

/** A callback: its handler, and what goes to a dispatcher directly (target). */
class RegisteredCallback(@JvmField val handler: CallbackHandler, @JvmField val target: Any?)

/** A handler with its registrations. */
class CallbackHandler {
    @JvmField val registrations = ArrayList<Any?>()
}

/** The action that cancels a handler's registration, and a registration with it. */
class RegistrationCancel(@JvmField val handler: CallbackHandler, @JvmField val target: Any?)

class HandlerRegistration(@JvmField val handler: CallbackHandler, @JvmField val cancel: RegistrationCancel)

/** Nodes that place their child at their packed offset. */
class OffsetNode(@JvmField var offset: Long)

class OffsetPxNode(@JvmField var offset: Long)

/** kotlinx.coroutines' HandlerContext: its callbacks run on its handler. */
class HandlerContext(@JvmField val handler: Handler)

/** An owner's list of pending items, each a value with its handler. */
class PendingItems {
    @JvmField val pending = ArrayList<Any?>()
}

interface PendingItemHandler

class PendingItem(@JvmField val value: Any?, @JvmField val handler: PendingItemHandler)

/** Compose UI's pointer interop filter: its touch handler answers whether the view takes the events. */
class PointerInteropFilter(val onTouchEvent: (Any?) -> Any?)

/** Compose runtime's CompositionImpl: recordReadOf records a value read, setContent sets the content. */
open class CompositionImpl {
    @JvmField val reads = ArrayList<Any?>()
    @JvmField var content: ComposableLambdaInstance? = null

    fun recordReadOf(value: Any?) {
        reads.add(value)
    }

    fun setContent(content: ComposableLambdaInstance) {
        this.content = content
    }
}

/** An observer told of each value read. */
fun interface ReadObserver {
    fun onRead(value: Any?)
}

/** Compose UI's Shape as a maker of outlines: createOutline makes its outline for a size. */
fun interface OutlineBuilder {
    fun createOutline(size: Long, direction: LayoutDirection, density: DensityValue): Outline
}

/** Compose UI's Outline as a path: its bounds and corner radius. */
open class Outline(@JvmField val bounds: Rect, @JvmField val radius: Float) : ShapePath()

/** Compose UI's CacheDrawScope: its parameters (the size and the layout direction); onDrawBehind sets what it draws. */
class CacheDrawScope(@JvmField val cacheParams: DrawParams) : DensityValue {
    fun onDrawBehind(block: Any) = DrawResult(block)
}

class DrawParams(private val size: Long, private val direction: LayoutDirection) {
    fun getSize() = size

    fun getLayoutDirection() = direction
}

/** What a cached draw runs: its block over the content's draw scope. */
class DrawResult(@JvmField val block: Any)

/** A node with its current colour. */
class ColorHolder(@JvmField val color: AtomicReference<PackedColor>)

/** Compose UI's WrappedComposition: its composition, whether it is disposed, the lifecycle it observes, its last content; on the lifecycle's ON_CREATE it sets the content again over its view's owners, on ON_DESTROY it is disposed. */
class WrappedComposition(@JvmField val original: CompositionImpl, private val owners: ViewTreeOwners) : LifecycleEventObserver {
    @JvmField var disposed = false
    @JvmField var addedToLifecycle: oz0? = null
    @JvmField var lastContent: ComposableLambdaInstance? = null

    override fun onStateChanged(owner: LifecycleHost, event: LifecycleEvent) {
        if (event === LifecycleEvent.ON_DESTROY) {
            // Only marks itself disposed and stops observing; Compose's dispose also disposes the
            // original composition and clears the view's tag.
            disposed = true
            addedToLifecycle?.removeObserver(this)
        } else if (event === LifecycleEvent.ON_CREATE && !disposed) {
            MultiActionFunction(this, lastContent, 16.toByte()).invoke(owners)
        }
    }
}

/** Compose runtime's ComposableLambdaImpl: key, whether it is tracked, body. */
class ComposableLambdaInstance(@JvmField val key: Int, @JvmField val tracked: Boolean, @JvmField val block: Any?)

/** The body that a WrappedComposition sets: its content under its view's owners. */
class WrappedCompositionContent(@JvmField val composition: WrappedComposition, @JvmField val owners: ViewTreeOwners, @JvmField val content: ComposableLambdaInstance)

/** Compose UI's ViewTreeOwners: the view and its lifecycle owner. */
class ViewTreeOwners(@JvmField val view: View, private val lifecycleOwner: LifecycleHost) {
    fun getLifecycleOwner() = lifecycleOwner
}

/** Runnables over a composition and a lifecycle, one body a kind: 2 makes the composition observe the lifecycle. */
class CompositionRunnable(@JvmField val composition: WrappedComposition, @JvmField val lifecycle: oz0, @JvmField val kind: Byte) : Runnable {
    override fun run() {
        composition.addedToLifecycle = lifecycle
        lifecycle.addObserver(composition)
    }
}

/** Kind 12's source. */
interface kq2
