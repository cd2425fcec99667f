// Stand-in for the library types that ScalarConverter's kinds take and give: colours and animation vectors, the TV check and overscroll, semantics, saved list states.
package unnamed

import android.content.Context
import android.util.Half

/** Compose foundation's BringIntoViewSpec: the default one and the pivoting one of TV devices. */
open class BringIntoViewSpec {
    companion object {
        @JvmField val DEFAULT = BringIntoViewSpec()
    }
}

object PivotBringIntoViewSpec : BringIntoViewSpec()

/** Compose foundation's OverscrollConfiguration; its local gives grey glow and no padding unless provided. */
class OverscrollConfiguration(@JvmField val glowColor: Long, @JvmField val drawPadding: ContentPadding) {
    companion object {
        @JvmField val localOverscrollConfiguration = CompositionLocal("LocalOverscrollConfiguration") {
            OverscrollConfiguration(0xff666666L shl 32, ContentPadding(0f, 0f, 0f, 0f))
        }
    }
}

/** Compose foundation's Android overscroll factory, over a context, density, glow colour and padding; j8.a is a flag its set-up reads. */
class AndroidEdgeEffectOverscrollFactory(@JvmField val context: Context, @JvmField val density: DensityValue, @JvmField val glowColor: Long, @JvmField val drawPadding: ContentPadding)

object j8 {
    @JvmField val a = 0
}

/**
 * Compose UI's Color, packed in value (and the solid paint of what is drawn in it). An sRGB colour (space id 0 in the low 6 bits)
 * holds ARGB in the high 32 bits; a colour in another space holds red, green and blue as half floats from bit 48, 32 and 16
 * down, alpha in 10 bits from bit 6, and the space's id.
 */
class PackedColor(@JvmField val value: Long) : DrawStyle() {
    companion object {
        /** Opaque black. */
        @JvmField val black = 0xff000000L shl 32
        private const val OKLAB = 17L

        @JvmStatic fun red(color: Long) = channel(color, 48, 48)

        @JvmStatic fun green(color: Long) = channel(color, 40, 32)

        @JvmStatic fun blue(color: Long) = channel(color, 32, 16)

        @JvmStatic fun alpha(color: Long) =
            if (color and 63L == 0L) (color ushr 56).toFloat() / 255f else ((color ushr 6) and 0x3ffL).toFloat() / 1023f

        private fun channel(color: Long, srgbShift: Int, halfShift: Int) =
            if (color and 63L == 0L) ((color ushr srgbShift) and 0xffL).toFloat() / 255f
            else Half.toFloat(((color ushr halfShift) and 0xffffL).toInt().toShort())

        /** An sRGB colour into Oklab (the one space here); a colour there already stays. */
        @JvmStatic fun convert(color: Long, space: ColorSpaceSpec): Long {
            // Any target but Oklab throws here, and so does a source outside sRGB and Oklab;
            // Compose's Color.convert converts between any two spaces.
            require(space === ColorSpaceKeys.okLab) { "No conversion to ${space.name}" }
            if (color and 63L == OKLAB) return color
            require(color and 63L == 0L) { "Only sRGB colours convert" }
            val (r, gr, b) = listOf(red(color), green(color), blue(color)).map {
                if (it <= 0.04045f) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4)
            }
            val l = Math.cbrt(0.4122214708 * r + 0.5363325363 * gr + 0.0514459929 * b)
            val m = Math.cbrt(0.2119034982 * r + 0.6806995451 * gr + 0.1073969566 * b)
            val s = Math.cbrt(0.0883024619 * r + 0.2817188376 * gr + 0.6299787005 * b)
            fun half(v: Double) = Half.toHalf(v.toFloat()).toLong() and 0xffffL
            val alpha = (alpha(color) * 1023f + 0.5f).toLong()
            return half(0.2104542553 * l + 0.7936177850 * m - 0.0040720468 * s) shl 48 or
                (half(1.9779984951 * l - 2.4285922050 * m + 0.4505937099 * s) shl 32) or
                (half(0.0259040371 * l + 0.7827717662 * m - 0.8086757660 * s) shl 16) or (alpha shl 6) or OKLAB
        }
    }
}

/** Compose animation's AnimationVector4D and AnimationVector2D; the magnifier's unspecified 2D vector. */
class AnimationVector4D(@JvmField val v1: Float, @JvmField val v2: Float, @JvmField val v3: Float, @JvmField val v4: Float)

class AnimationVector2D(@JvmField val v1: Float, @JvmField val v2: Float)

object SelectionMagnifier {
    @JvmField val unspecifiedAnimationVector2D = AnimationVector2D(Float.NaN, Float.NaN)
}

/** Compose foundation's lazy list and lazy grid states, restored from their saved first index and offset. */
class LazyListState(@JvmField val firstVisibleItemIndex: Int, @JvmField val firstVisibleItemScrollOffset: Int)

class LazyGridState(@JvmField val firstVisibleItemIndex: Int, @JvmField val firstVisibleItemScrollOffset: Int)

/** Compose UI's semantics: a property receiver, a key, the ProgressBarRangeInfo key and value, the receiver's delegated properties (xe2.a). */
fun interface SemanticsPropertyReceiver {
    fun set(key: SemanticsPropertyKey, value: Any?)
}

class SemanticsPropertyKey

object SemanticsProperties {
    @JvmField val progressBarRangeInfo = SemanticsPropertyKey()
}

class ProgressBarRangeInfo {
    companion object {
        @JvmField val indeterminate = ProgressBarRangeInfo()
    }
}

class j31

object xe2 {
    @JvmField val a = arrayOf(j31(), j31())
}

/** A value holding one int (yb2), a packed int (tx0.a), a value that maps to mf0.b, and types that the converters only take. */
class yb2(@JvmField val a: Int)

class tx0(@JvmField val a: Int)

class mf0 {
    companion object {
        @JvmField val b = mf0()
    }
}

interface yu2

interface ur2

interface fr2
