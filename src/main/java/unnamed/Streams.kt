package unnamed

import kotlin.coroutines.Continuation

/** The list that the screen gets: streams without a URL are dropped, and an id is listed once. */
object StreamListProcessor {
    fun process(list: List<StreamInfo>): List<StreamInfo> {
        val seen = HashSet<String>()
        // The blank check runs first, so a stream without a URL never claims its id. seen.add is
        // false for an id already added, so only the first stream with each id is kept. For
        // example, [a with blank url, a with url] keeps the second one.
        return list.filter { it.url.isNotBlank() && seen.add(it.id) }
    }
}

/** The search filter: the text that stream names must contain, which the search field shows. */
class SearchFilter {
    private val text = MutableState("")
    var query: String
        get() = text.value as String
        set(value) {
            text.value = value
        }
}

object FilterLoader {
    /**
     * Selects tab and shows the streams of it: all for "Semua", else those whose category is the
     * tab (in any case), and of those only the ones whose name contains the filter's text.
     */
    fun update(selectedTab: MutableState, filter: SearchFilter, filteredStreams: MutableState, tab: String, streams: List<StreamInfo>) {
        selectedTab.value = tab
        // The query is trimmed, so a query of only spaces filters nothing.
        val query = filter.query.trim()
        filteredStreams.value = streams.filter {
            (tab == "Semua" || it.category.equals(tab, ignoreCase = true)) &&
                (query.isEmpty() || it.name.contains(query, ignoreCase = true))
        }
    }
}

/** The last list shown for each layout mode, shown first when the mode loads again. */
class FilterGrouper {
    private val lists = HashMap<LayoutMode, List<StreamInfo>>()

    /**
     * Both methods lock the grouper, so a reader on another thread gets either the old list or the
     * new one.
     */
    @Synchronized
    fun keep(mode: LayoutMode, streams: List<StreamInfo>) {
        lists[mode] = streams
    }

    @Synchronized
    fun cached(mode: LayoutMode): List<StreamInfo> = lists[mode] ?: emptyList()
}

/** The favourite channels. */
class FavoriteSource {
    /**
     * Copy-on-write: toList reads a snapshot even while channels are added or removed.
     */
    val channels = java.util.concurrent.CopyOnWriteArrayList<StreamInfo>()
}

/** The grouper's list for a layout mode (kind 0). */
class StreamLoadTask(val layoutMode: LayoutMode, val grouper: FilterGrouper, continuation: Continuation<Any?>?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = grouper.cached(layoutMode)
}

/** The favourites (kind 1). */
class FavoriteLoadTask(val favorites: FavoriteSource, continuation: Continuation<Any?>?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = favorites.channels.toList()
}

/** The API's channels (kind 1), through the app's one channel repository. */
class IoTask(val arity: Int, continuation: Continuation<Any?>?, val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? = ChannelRepository.INSTANCE.getAllChannels(second)
}
