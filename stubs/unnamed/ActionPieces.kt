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

/** Compose UI's PopupLayout: it keeps its position provider, and r (updatePosition) asks the provider where the popup goes. */
class w02(@JvmField var anchorBounds: Rect, @JvmField var popupSize: Long) {
    var positionProvider: a12? = null
    @JvmField var position = 0L

    fun r() {
        positionProvider?.let { position = it.a(anchorBounds, popupSize) }
    }
}

/** Compose UI's PopupPositionProvider: the packed position of a popup of that size by the anchor's bounds. */
fun interface a12 {
    fun a(anchorBounds: Rect, popupSize: Long): Long
}

/** Window insets by side; d is their union. */
class ck1(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    fun d(other: ck1) = ck1(maxOf(left, other.left), maxOf(top, other.top), maxOf(right, other.right), maxOf(bottom, other.bottom))
}

/** An insets node: e0 keeps the insets it is given. */
class c51 {
    @JvmField var insets: ck1? = null

    fun e0(insets: ck1) {
        this.insets = insets
    }
}

/** A dispatcher that keeps what is registered on it (t registers); m is the pointer interop filter's dispatch state (kind 8). */
open class x3 {
    @JvmField val registered = ArrayList<Any?>()
    @JvmField var m = r02.Unknown

    companion object {
        @JvmStatic fun t(dispatcher: x3, item: Any?) {
            dispatcher.registered.add(item)
        }
    }
}

/** Whether a view's touch events go to the view (Compose UI's pointer interop filter). */
enum class r02 { Unknown, Dispatching, NotDispatching }

/** A holder of a dispatcher (a), or of the owner that has one (b). */
class ci(@JvmField val a: x3?, @JvmField val b: jr1?)

fun interface jr1 {
    fun a(): x3
}

/** A callback: its handler (a), and what goes to a dispatcher directly (b). */
class jv(@JvmField val a: bi, @JvmField val b: Any?)

/** A handler with its registrations (a). */
class bi {
    @JvmField val a = ArrayList<Any?>()
}

/** The action that cancels a handler's registration, and a registration with it. */
class fr1(@JvmField val handler: bi, @JvmField val target: Any?)

class er1(@JvmField val handler: bi, @JvmField val cancel: fr1)

/** Compose UI's Placeable (PlacedItem extends it) and PlacementScope (PlaceScope extends it): m is placeRelative, which left to right is place. */
open class fx1

open class ex1 {
    companion object {
        @JvmStatic fun m(scope: ex1, item: fx1, position: Long) = PlaceScope.place(scope as PlaceScope, item as PlacedItem, position)
    }
}

/** Nodes that place their child at their packed offset (y, R). */
class tk(@JvmField var y: Long)

class yg2(@JvmField var R: Long)

/** An owner whose callbacks run on its handler (m). */
class yr0(@JvmField val m: Handler)

/** An owner's list of pending items (c), each a value with its handler. */
class wl1 {
    @JvmField val c = ArrayList<Any?>()
}

interface if2

class tl1(@JvmField val a: Any?, @JvmField val b: if2)

/** Compose UI's pointer interop filter: c gives its touch handler (ma, answering whether the view takes the events). */
interface ma : (Any?) -> Any?

class s02(private val onTouchEvent: ma) {
    fun c() = onTouchEvent
}

/** Compose runtime's CompositionImpl: y records a value read, z sets the content. */
open class ow {
    @JvmField val reads = ArrayList<Any?>()
    @JvmField var content: hv? = null

    fun y(value: Any?) {
        reads.add(value)
    }

    fun z(content: hv) {
        this.content = content
    }
}

/** An observer told of each value read. */
fun interface tm1 {
    fun a(value: Any?)
}

/** Compose UI's Size, packed (width in the high 32 bits as a float). */
class jh2(@JvmField val a: Long)

/** Compose UI's Shape: a makes its outline for a size. */
fun interface hg2 {
    fun a(size: Long, direction: LayoutDirection, density: m70): zw0
}

/** Compose UI's Outline as a path: its bounds and corner radius. */
open class zw0(@JvmField val bounds: Rect, @JvmField val radius: Float) : ShapePath()

/** Compose UI's CacheDrawScope: its parameters (k: the size d and the layout direction); a is onDrawBehind. */
class go(@JvmField val k: DrawParams) : m70 {
    fun a(block: Any) = DrawResult(block)
}

class DrawParams(private val size: Long, private val direction: LayoutDirection) {
    fun d() = size

    fun getLayoutDirection() = direction
}

/** What a cached draw runs: its block over the content's draw scope. */
class DrawResult(@JvmField val block: Any)

/** A node with its current colour (k). */
class xp2(@JvmField val k: AtomicReference<dt>)

/** Compose UI's WrappedComposition: the composition (l), disposed (m), the lifecycle it observes (n), its last content (o); on the lifecycle's ON_CREATE it sets the content again over its view's owners, on ON_DESTROY it is disposed. */
class d53(@JvmField val l: ow, private val owners: yv) : LifecycleEventObserver {
    @JvmField var m = false
    @JvmField var n: oz0? = null
    @JvmField var o: hv? = null

    override fun onStateChanged(owner: LifecycleHost, event: LifecycleEvent) {
        if (event === LifecycleEvent.ON_DESTROY) {
            m = true
            n?.removeObserver(this)
        } else if (event === LifecycleEvent.ON_CREATE && !m) {
            MultiActionFunction(this, o, 16.toByte()).invoke(owners)
        }
    }
}

/** Compose runtime's ComposableLambdaImpl: key, whether it is tracked, body. */
class hv(@JvmField val key: Int, @JvmField val tracked: Boolean, @JvmField val block: Any?)

/** The body that a WrappedComposition sets: its content (c) under its view's owners (b). */
class va(@JvmField val a: d53, @JvmField val b: yv, @JvmField val c: hv)

/** Compose UI's ViewTreeOwners: the view (a) and its lifecycle owner (d). */
class yv(@JvmField val a: View, private val lifecycleOwner: LifecycleHost) {
    fun d() = lifecycleOwner
}

/** Runnables over a composition and a lifecycle, one body a kind: 2 makes the composition observe the lifecycle. */
class p13(@JvmField val a: d53, @JvmField val b: oz0, @JvmField val kind: Byte) : Runnable {
    override fun run() {
        a.n = b
        b.addObserver(a)
    }
}

/** Kotlin's addSuppressed (j), and Compose UI's SimpleStack (h, see StateFlowFactory.render), under the raw name p53. */
object p53 {
    @JvmStatic fun j(cause: Throwable, error: Throwable) = cause.addSuppressed(error)

    @JvmStatic
    fun h(modifier: Modifier, content: (Any?, Any?) -> Any?, composer: Composer, changed: Int) = StateFlowFactory.render(modifier, content, composer, changed)
}

/** Kind 12's source. */
interface kq2
