package unnamed

import kotlin.coroutines.Continuation

/**
 * The playlist text at url, through the playlist fetcher (kind 5). As with the channel API, a
 * failed fetch is logged and gives no text, so the load shows an empty list.
 */
class FetchTask(val url: String, val fetcher: PlaylistFetcher, continuation: Continuation<Any?>?, val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Only IOException is caught; any other exception still propagates to the load.
     */
    override fun invoke(first: Any?, second: Any?): Any? = try {
        fetcher.fetch(url)
    } catch (e: java.io.IOException) {
        e.printStackTrace()
        ""
    }
}

/** The attributes of an #EXTINF line, written name="value". */
object M3uAttributes {
    /** The value of the attribute (its name in any case, not part of a longer name), or null. */
    fun read(line: String, name: String): String? =
        Regex("""(?<![\w-])${Regex.escape(name)}\s*=\s*"([^"]*)"""", RegexOption.IGNORE_CASE).find(line)?.groupValues?.get(1)
}

/** Orders a playlist's channels by group, then by title; channels alike keep their order. */
object ChannelSorter {
    /**
     * sortedWith is stable and returns a new list; groups compare with case, titles without it.
     */
    fun sort(channels: List<StreamInfo>): List<StreamInfo> =
        channels.sortedWith(compareBy<StreamInfo> { it.group }.thenBy(String.CASE_INSENSITIVE_ORDER) { it.title })
}
