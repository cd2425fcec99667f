// Stand-in for the Compose UI pieces that GraphicsLayerElement, ComposableLambdaImpl and MeasureOffsetFunction reach: the layer and its node, the owner's snapshot observer, value helpers, IntRect and TransformOrigin.
package unnamed

import android.graphics.ColorFilter

/** Compose UI's GraphicsLayer with the properties that a layer block sets on it. */
class GraphicsLayer : LayerRef() {
    @JvmField var scaleX = 1f; @JvmField var scaleY = 1f; @JvmField var alpha = 1f
    @JvmField var translationX = 0f; @JvmField var translationY = 0f; @JvmField var shadowElevation = 0f
    @JvmField var rotationX = 0f; @JvmField var rotationY = 0f; @JvmField var rotationZ = 0f; @JvmField var cameraDistance = 8f
    @JvmField var transformOrigin = 0L; @JvmField var shape: Shape? = null; @JvmField var clip = false
    @JvmField var ambientShadowColor = 0L; @JvmField var spotShadowColor = 0L; @JvmField var compositingStrategy = 0
    @JvmField var blendMode = 3; @JvmField var colorFilter: ColorFilter? = null; @JvmField var outsets: Outsets? = null
}

/** The node of GraphicsLayerElement, with its layer block. */
class GraphicsLayerNode : ModifierNode() {
    @JvmField var scaleX = 0f; @JvmField var scaleY = 0f; @JvmField var alpha = 0f
    @JvmField var translationX = 0f; @JvmField var translationY = 0f; @JvmField var shadowElevation = 0f
    @JvmField var rotationX = 0f; @JvmField var rotationY = 0f; @JvmField var rotationZ = 0f; @JvmField var cameraDistance = 0f
    @JvmField var transformOrigin = 0L; @JvmField var shape: Shape? = null; @JvmField var clip = false
    @JvmField var ambientShadowColor = 0L; @JvmField var spotShadowColor = 0L; @JvmField var compositingStrategy = 0
    @JvmField var blendMode = 0; @JvmField var colorFilter: ColorFilter? = null; @JvmField var outsets: Outsets? = null
    @JvmField var invalidator: LayerInvalidator? = null
}

/** Kind 3: the layer block of a GraphicsLayerNode, setting the node's properties on the layer. */
class LayerInvalidator(@JvmField val node: GraphicsLayerNode, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val l = scope as GraphicsLayer
        val n = node
        l.scaleX = n.scaleX; l.scaleY = n.scaleY; l.alpha = n.alpha
        l.translationX = n.translationX; l.translationY = n.translationY; l.shadowElevation = n.shadowElevation
        l.rotationX = n.rotationX; l.rotationY = n.rotationY; l.rotationZ = n.rotationZ; l.cameraDistance = n.cameraDistance
        l.transformOrigin = n.transformOrigin; l.shape = n.shape; l.clip = n.clip
        l.ambientShadowColor = n.ambientShadowColor; l.spotShadowColor = n.spotShadowColor; l.compositingStrategy = n.compositingStrategy
        l.blendMode = n.blendMode; l.colorFilter = n.colorFilter; l.outsets = n.outsets
        return Unit
    }
}

/** How far a layer draws beyond its bounds (no file reads a member of it). */
class Outsets

/** Compose UI's Owner as a host view: ComposeHost implements it. */
interface AndroidOwner {
    fun getSnapshotObserver(): SnapshotObserver
}

class SnapshotObserver {
    @JvmField val observer = SnapshotStateObserver()
}

/** Runs a block for a scope; a state here tells only the compositions that read it, so reads in the block are not observed for onChanged. */
class SnapshotStateObserver {
    fun observeReads(scope: Any?, onChanged: ReadObserverCallback, block: DrawBlock) {
        block()
    }
}

interface ReadObserverCallback : (Any?) -> Any?

interface DrawBlock : () -> Any?

object LayoutNodeUtils {
    @JvmStatic
    fun requireOwner(node: LayoutNode): AndroidOwner = node.findOwner() ?: error("LayoutNode should be attached to an owner")
}

object ShapeFactory {
    @JvmStatic
    fun rounded(corner: Float): Shape = RoundedShapes.of(corner)
}

/** Equality of packed colours (ULong). */
object LongEquality {
    @JvmStatic
    fun equal(first: Long, second: Long) = PackedLong.areEqual(first, second)
}

/** Data class hash steps ((hash + the value's hash) * multiplier) and value class text. */
object ValueHelpers {
    @JvmStatic
    fun mixFloat(value: Float, hash: Int, multiplier: Int) = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun mixInt(value: Int, hash: Int, multiplier: Int) = (hash + value) * multiplier

    @JvmStatic
    fun mixLong(hash: Int, multiplier: Int, value: Long) = FormatUtils.mixHash(hash, multiplier, value)

    @JvmStatic
    fun describe(value: Int, prefix: String, suffix: String): String = Helpers.wrapInt(value, prefix, suffix)
}

object BooleanHashes {
    @JvmStatic
    fun mix(hash: Int, multiplier: Int, value: Boolean) = (hash + value.hashCode()) * multiplier
}

/** Color's text: its sRGB components (red, green, blue, alpha) from the packed colour (ARGB in the upper 32 bits). */
object ColorConstants {
    @JvmStatic
    fun describe(color: Long): String {
        // Only sRGB colours are read correctly here: Compose packs colours of other spaces as half
        // floats with a space id, and this ignores that.
        val argb = (color ushr 32).toInt()
        fun part(shift: Int) = (argb ushr shift and 0xff) / 255f
        return "Color(${part(16)}, ${part(8)}, ${part(0)}, ${part(24)}, sRGB IEC61966-2.1)"
    }
}

object BlendModeNames {
    private val names = ("Clear Src Dst SrcOver DstOver SrcIn DstIn SrcOut DstOut SrcAtop DstAtop Xor Plus Modulate Screen Overlay Darken Lighten " +
        "ColorDodge ColorBurn HardLight Softlight Difference Exclusion Multiply Hue Saturation Color Luminosity").split(' ')

    @JvmStatic
    fun describe(mode: Int) = names.getOrElse(mode) { "Unknown" }
}

/** Compose UI's TransformOrigin: the pivot as fractions of the width and height, packed as two floats. */
class TransformOrigin(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun toString(packedValue: Long) = "TransformOrigin(packedValue=$packedValue)"

        /** Packs the two fractions into one long (the first in the upper 32 bits). */
        @JvmStatic
        fun pack(pivotFractionX: Float, pivotFractionY: Float) = packOffset(pivotFractionX, pivotFractionY)
    }
}

/** Compose UI's IntRect; its height and width. */
class IntRect(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    val height get() = bottom - top

    val width get() = right - left
}
