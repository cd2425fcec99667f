// Stand-in for media3's HLS playlist parsing: the parser factory (Factory; ArrayPool kind 16 the default one), the parser (Wrapper; ConfiguredContext) and the playlists it gives.
package unnamed

import android.net.Uri
import java.io.IOException
import java.io.InputStream
import java.net.URI

/** media3's HlsPlaylistParserFactory: wrap() makes the parser of a multivariant playlist, createMessageStore that of a media playlist. */
interface Factory {
    fun wrap(): Wrapper

    fun createMessageStore(context: Context?, configuration: Configuration?): Wrapper
}

/** media3's ParsingLoadable.Parser. */
interface Wrapper {
    @Throws(IOException::class)
    fun parse(uri: Uri?, input: InputStream?): Any?
}

/** media3's HlsPlaylist: a parsed playlist and the URL it came from. */
abstract class ParsedResult(@JvmField val baseUri: String) {
    /** The copy that keeps only the given stream keys' renditions; the files give none, so the playlist is itself. */
    open fun unwrap(): ParsedResult = this
}

/** media3's HlsMultivariantPlaylist: its variants and its #EXT-X-MEDIA rendition tags. */
class Context(baseUri: String, @JvmField val variants: List<Variant>, @JvmField val renditions: List<String>) : ParsedResult(baseUri)

/** A variant: its playlist's URL and its #EXT-X-STREAM-INF tag. */
data class Variant(@JvmField val url: String, @JvmField val tag: String)

/** media3's HlsMediaPlaylist: its segments' URLs. */
class Configuration(baseUri: String, @JvmField val segments: List<String>) : ParsedResult(baseUri)

/** media3's HlsPlaylistParser; multivariant and previous are the playlists that a media playlist is read against. */
class ConfiguredContext(@JvmField val multivariant: Context?, @JvmField val previous: Configuration?) : Wrapper {
    /** A multivariant playlist when it has variants or renditions, else a media playlist; URLs are resolved against uri. */
    override fun parse(uri: Uri?, input: InputStream?): Any? {
        val lines = MultiKindDelegate.readText(input).lines().map { it.trim() }.filter { it.isNotEmpty() }
        if (lines.firstOrNull()?.startsWith("#EXTM3U") != true) {
            throw ParserException("Input does not start with the #EXTM3U header.")
        }
        val base = uri.toString()
        val variants = ArrayList<Variant>()
        val renditions = ArrayList<String>()
        val segments = ArrayList<String>()
        var tag: String? = null
        for (line in lines) {
            when {
                line.startsWith("#EXT-X-STREAM-INF") || line.startsWith("#EXTINF") -> tag = line
                line.startsWith("#EXT-X-MEDIA:") -> renditions.add(line)
                line.startsWith("#") -> {}
                tag?.startsWith("#EXT-X-STREAM-INF") == true -> variants.add(Variant(URI.create(base).resolve(line).toString(), tag))
                else -> segments.add(URI.create(base).resolve(line).toString())
            }
            if (!line.startsWith("#")) tag = null
        }
        // A playlist with no recognised tags gives an empty media playlist here; media3 throws a
        // ParserException.
        return if (variants.isEmpty() && renditions.isEmpty()) Configuration(base, segments) else Context(base, variants, renditions)
    }
}

/** The library's kind class ArrayPool; kind 16 is media3's DefaultHlsPlaylistParserFactory. */
class ArrayPool(@JvmField val kind: Byte) : Factory {
    override fun wrap(): Wrapper = ConfiguredContext(null, null)

    override fun createMessageStore(context: Context?, configuration: Configuration?): Wrapper = ConfiguredContext(context, configuration)
}
