// Stand-in for Compose UI text's saver lambdas (save and restore bodies, one a kind) that FieldCodecs pairs: the text types they save are not in this program, so each keeps the saveable value it is given, as an Int for FieldCodecs' INT codecs and a Float for its FLOAT codecs.
package unnamed

private fun saveable(value: Any?, asInt: Boolean, asFloat: Boolean): Any? = when {
    value == null -> null
    asInt -> (value as Number).toInt()
    asFloat -> (value as Number).toFloat()
    else -> value
}

/** Save lambdas; kinds 15, 17, 26 and 29 are the INT codecs'. */
class EncoderLambdas(@JvmField val kind: Byte) : SaveCallback {
    override fun invoke(scope: Any?, value: Any?): Any? = saveable(value, kind.toInt() in intArrayOf(15, 17, 26, 29), false)
}

/** Save lambdas of values kept as objects; kinds 6 and 8 are the FLOAT codecs'. */
class ObjectEncoderLambdas(@JvmField val kind: Byte) : SaveCallback {
    override fun invoke(scope: Any?, value: Any?): Any? = saveable(value, false, kind.toInt() == 6 || kind.toInt() == 8)
}

/** Restore lambdas; kinds 5, 8, 16 and 20 are the INT codecs', 22 and 23 the FLOAT codecs'. */
class DecoderLambdas(@JvmField val kind: Byte) : RestoreCallback {
    override fun invoke(value: Any?): Any? = saveable(value, kind.toInt() in intArrayOf(5, 8, 16, 20), kind.toInt() == 22 || kind.toInt() == 23)
}

/** Restore lambdas of values kept as objects. */
class ObjectDecoderLambdas(@JvmField val kind: Byte) : RestoreCallback {
    override fun invoke(value: Any?): Any? = value
}

/** The shared save lambda of value classes: the value itself. */
object DefaultEncoder : SaveCallback {
    override fun invoke(scope: Any?, value: Any?): Any? = value
}

/** The shared restore lambda of value classes: the value itself. */
object DefaultDecoder : RestoreCallback {
    override fun invoke(value: Any?): Any? = value
}

/** Compose's Saver (StateSaver) as FieldCodecs calls it: convert is save. */
interface ValueCodec : StateSaver {
    fun convert(context: CodecContext?, value: Any?): Any? = save(context, value)
}

/** Compose's SaverScope under another name. */
interface CodecContext : SaverScope

/** Compose's NonNullValueClassSaver: a Saver (MultiTypeHolder kind 17) over its save and restore lambdas. */
class SimpleCodec(save: Any?, restore: Any?) : MultiTypeHolder(save, restore, 17.toByte()), ValueCodec
