// Stand-in for the library types that ScalarConverter's kinds take and give: colours and animation vectors, the composition locals of the TV check and of overscroll, semantics, saved list states.
package unnamed

import android.content.Context
import android.util.Half

/** Compose runtime's CompositionLocalAccessorScope (LocalMap implements it) and CompositionLocal (CompositionLocal implements it). */
interface mw1

interface ad0

/** Compose UI's Density (DensityProvider extends it). */
interface m70

/** Compose UI's Android locals: LocalContext (g6.b) and LocalDensity (tw.h). */
object g6 {
    @JvmField val b = CompositionLocals.localContext
}

object tw {
    @JvmField val h = CompositionLocal("LocalDensity")
}

/** Compose foundation's BringIntoViewSpec: the default one (om.c) and the pivoting one of TV devices (rm.b). */
open class om {
    companion object {
        @JvmField val c = om()
    }
}

class rm : om() {
    companion object {
        @JvmField val b = rm()
    }
}

/** Compose foundation's OverscrollConfiguration (glow colour a, draw padding b); its local zt1.a gives grey glow and no padding unless provided. */
class yt1(@JvmField val a: Long, @JvmField val b: ContentPadding)

object zt1 {
    @JvmField val a = CompositionLocal("LocalOverscrollConfiguration") { yt1(0xff666666L shl 32, ContentPadding(0f, 0f, 0f, 0f)) }
}

/** Compose foundation's Android overscroll factory, over a context, density, glow colour and padding; j8.a is a flag its set-up reads. */
class j7(@JvmField val context: Context, @JvmField val density: m70, @JvmField val glowColor: Long, @JvmField val drawPadding: ContentPadding)

object j8 {
    @JvmField val a = 0
}

/**
 * Compose UI's Color, packed in a (and the solid paint of what is drawn in it). An sRGB colour (space id 0 in the low 6 bits)
 * holds ARGB in the high 32 bits; a colour in another space holds red, green and blue as half floats from bit 48, 32 and 16
 * down, alpha in 10 bits from bit 6, and the space's id.
 */
class dt(@JvmField val a: Long) : DrawStyle() {
    companion object {
        /** Opaque black. */
        @JvmField val h = 0xff000000L shl 32
        private const val OKLAB = 17L

        @JvmStatic fun g(color: Long) = channel(color, 48, 48)

        @JvmStatic fun f(color: Long) = channel(color, 40, 32)

        @JvmStatic fun d(color: Long) = channel(color, 32, 16)

        @JvmStatic fun c(color: Long) =
            if (color and 63L == 0L) (color ushr 56).toFloat() / 255f else ((color ushr 6) and 0x3ffL).toFloat() / 1023f

        private fun channel(color: Long, srgbShift: Int, halfShift: Int) =
            if (color and 63L == 0L) ((color ushr srgbShift) and 0xffL).toFloat() / 255f
            else Half.toFloat(((color ushr halfShift) and 0xffffL).toInt().toShort())

        /** convert: an sRGB colour into Oklab (the one space here, st.x); a colour there already stays. */
        @JvmStatic fun a(color: Long, space: ColorSpaceSpec): Long {
            require(space === ColorSpaceKeys.okLab) { "No conversion to ${space.name}" }
            if (color and 63L == OKLAB) return color
            require(color and 63L == 0L) { "Only sRGB colours convert" }
            val (r, gr, b) = listOf(g(color), f(color), d(color)).map {
                if (it <= 0.04045f) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4)
            }
            val l = Math.cbrt(0.4122214708 * r + 0.5363325363 * gr + 0.0514459929 * b)
            val m = Math.cbrt(0.2119034982 * r + 0.6806995451 * gr + 0.1073969566 * b)
            val s = Math.cbrt(0.0883024619 * r + 0.2817188376 * gr + 0.6299787005 * b)
            fun half(v: Double) = Half.toHalf(v.toFloat()).toLong() and 0xffffL
            val alpha = (c(color) * 1023f + 0.5f).toLong()
            return half(0.2104542553 * l + 0.7936177850 * m - 0.0040720468 * s) shl 48 or
                (half(1.9779984951 * l - 2.4285922050 * m + 0.4505937099 * s) shl 32) or
                (half(0.0259040371 * l + 0.7827717662 * m - 0.8086757660 * s) shl 16) or (alpha shl 6) or OKLAB
        }
    }
}

/** Compose UI graphics' ColorSpaces: x is Oklab. */
object st {
    @JvmField val x: ColorSpaceSpec = ColorSpaceKeys.okLab
}

/** Compose animation's AnimationVector4D and AnimationVector2D; je2.a is the unspecified 2D vector. */
class zb(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)

class xb(@JvmField val a: Float, @JvmField val b: Float)

object je2 {
    @JvmField val a = xb(Float.NaN, Float.NaN)
}

/** Compose foundation's lazy list and lazy grid states, restored from their saved first index and offset. */
class s61(@JvmField val a: Int, @JvmField val b: Int)

class q81(@JvmField val a: Int, @JvmField val b: Int)

/** Compose UI's semantics: a property receiver (a sets a key's value), a key (ve2.c is one), a value (k22.b), the receiver's delegated properties (xe2.a). */
fun interface ze2 {
    fun a(key: ye2, value: Any?)
}

class ye2

object ve2 {
    @JvmField val c = ye2()
}

class k22 {
    companion object {
        @JvmField val b = k22()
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
