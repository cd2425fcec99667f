// Stand-in for Compose UI's window insets rulers as the root view provides them: the view's insets listener, the rulers and the ruler scope.
package unnamed

import android.graphics.Insets
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.roundToInt

/** A position that a ruler scope provides to the layouts under it. */
class Ruler

/** The left, top, right and bottom rulers of a rectangle (RectRulers). */
class EdgeRulers {
    private val edges = arrayOf(Ruler(), Ruler(), Ruler(), Ruler())

    fun left() = edges[0]

    fun top() = edges[1]

    fun right() = edges[2]

    fun bottom() = edges[3]
}

/** A kind of window insets. */
interface InsetType

/** The rulers of one kind of insets: its current and its largest insets. */
class InsetRulers(val name: String) : InsetType {
    @JvmField val currentRuler = EdgeRulers()
    @JvmField val maxRuler = EdgeRulers()
}

/** The insets of one kind: current, largest, and while animating its source and target with their rulers. */
class InsetValues {
    @JvmField var current: Insets = Insets.NONE
    @JvmField var maximum: Insets = Insets.NONE
    @JvmField var source: Insets = Insets.NONE
    @JvmField var target: Insets = Insets.NONE
    @JvmField val animating = MutableState(false)
    @JvmField val sourceRuler = EdgeRulers()
    @JvmField val targetRuler = EdgeRulers()
}

/** The insets of each kind. */
class InsetsMap : HashMap<InsetType, InsetValues>()

/** Compose's SnapshotStateList, as a plain list. */
class SnapshotList : ArrayList<Any?>()

/** Compose's companion of the insets rulers. */
class RulerSet

/** What the root view's insets listener holds: how many use it, the insets by kind, and the display cutouts (Rect states) with their rulers. */
class InsetsListener {
    @JvmField val activeCount = AtomicInteger()
    @JvmField val insetsByType = InsetsMap()
    @JvmField val cutoutStates = ItemBuffer(arrayOfNulls(4))
    @JvmField val cutoutRulers = SnapshotList()
}

/** Layout work waiting on the root, run by flush. */
class LayoutQueue : java.util.ArrayDeque<Runnable>() {
    fun flush() {
        while (true) (poll() ?: return).run()
    }
}

/** Compose's root view (AndroidComposeView) as the rulers see it. */
class RootView {
    val insetsListener = InsetsListener()
    @JvmField val layoutQueue = LayoutQueue()
}

/** The holder of the root view whose insets the rulers give. */
class ComposeViewHost(@JvmField val view: RootView)

/** A node's place in the root: its offset (packed floats) and its size (packed ints, width high). */
class NodeCoordinates(private val offsetInRoot: Long, private val size: Long) {
    fun size() = size

    /** The offset, packed floats, moved into the root. */
    fun toRoot(offset: Long): Long = packOffset(
        Float.fromBits((offset ushr 32).toInt()) + Float.fromBits((offsetInRoot ushr 32).toInt()),
        Float.fromBits(offset.toInt()) + Float.fromBits(offsetInRoot.toInt()),
    )
}

/** The node that provides rulers, in its root. */
class RulerNode(private val coordinates: NodeCoordinates, private val owner: RootView) {
    fun coordinates() = coordinates

    fun owner() = owner
}

/** The scope in which a node provides ruler values, with the position and size they were taken at (position unset: both ints at their largest). */
class RulerScope(@JvmField val node: RulerNode) {
    @JvmField var active = false
    @JvmField var position = 9223372034707292159L
    @JvmField var size = 0L
    val values = HashMap<Ruler, Float>()

    fun provide(ruler: Ruler, value: Int) {
        values[ruler] = value.toFloat()
    }
}

object RulerInsets {
    @JvmField val defaults = RulerSet()

    /** The kinds of insets that have rulers. */
    @JvmField val types: List<InsetType> = listOf(
        "statusBars", "navigationBars", "captionBar", "ime", "systemGestures", "mandatorySystemGestures",
        "tappableElement", "displayCutout", "waterfall",
    ).map(::InsetRulers)

    /** The rulers of a rectangle of the given size, inset on each side. */
    @JvmStatic
    fun provide(scope: RulerScope, rulers: EdgeRulers, insets: Insets, width: Int, height: Int) {
        scope.provide(rulers.left(), insets.left)
        scope.provide(rulers.top(), insets.top)
        scope.provide(rulers.right(), width - insets.right)
        scope.provide(rulers.bottom(), height - insets.bottom)
    }
}

/** Compose's Offset.round: the packed float offset to a packed int offset. */
object OffsetRounding {
    @JvmStatic
    fun round(offset: Long): Long =
        Float.fromBits((offset ushr 32).toInt()).roundToInt().toLong() shl 32 or
            (Float.fromBits(offset.toInt()).roundToInt().toLong() and 0xffffffffL)
}
