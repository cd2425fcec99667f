/*
 * Loads a stream list in two stages on the IO dispatcher and publishes each stage into shared
 * state holders: the stream list, the tab names, the filtered view and the selected stream. The
 * first stage runs StreamLoadTask for the layout mode. The second stage picks its source by layout
 * mode ordinal. Each stage's list goes through StreamListProcessor.process and, when not empty,
 * rebuilds the tabs and reapplies the filter. p resumes from where label points, so a fresh
 * instance must come from invoke or n before p is first called.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class FilterLoadSuspend(
    val filterGrouper: FilterGrouper,
    val layoutMode: LayoutMode,
    val player: StreamPlayer,
    val favorites: FavoriteSource,
    val remote: ChannelRepository,
    val streams: MutableState,
    val tabs: MutableState,
    val selectedTab: MutableState,
    val filterState: SearchFilter,
    val filteredStreams: MutableState,
    val selected: MutableState,
    val playlistFetcher: PlaylistFetcher,
    continuation: Continuation<Any?>?,
) : bo2(2, continuation), (Any?, Any?) -> Any? {

    /**
     * Set to StreamListProcessor before the first load and cleared before each second-stage load,
     * while p calls StreamListProcessor directly.
     */
    var processor: StreamListProcessor? = null
    /**
     * Resume point: 0 before the first run, 1 after the first load, and 2, 3 or 4 after the
     * playlist, favorites or IoTask load.
     */
    var label: Byte = 0

    /**
     * Builds a new instance bound to the given continuation and starts it at label 0, so each call
     * gets its own label and fields.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (n(p2 as Continuation<Any?>, p1 as CoroutineScope) as FilterLoadSuspend).p(Unit)

    /**
     * Copies every captured holder and dependency into a new instance; the state argument is
     * dropped, since p never reads the coroutine scope.
     */
    override fun n(continuation: Continuation<Any?>?, state: Any?): Continuation<Any?> =
        FilterLoadSuspend(
            filterGrouper, layoutMode, player, favorites, remote, streams, tabs, selectedTab,
            filterState, filteredStreams, selected, playlistFetcher,
            continuation,
        )

    @Suppress("UNCHECKED_CAST")
    override fun p(result: Any?): Any? {
        var res = result
        val list: List<StreamInfo>
        when (label.toInt()) {
            0, 1 -> {
                if (label.toInt() == 0) {
                    ResultChecks.throwOnFailure(res)
                    processor = StreamListProcessor
                    label = 1
                    // When the load does not finish at once, p returns the suspension marker and
                    // is later called again with the list, landing in the else branch because
                    // label is already 1.
                    res = CoroutineBuilders.withContext(Dispatchers.IO, StreamLoadTask(layoutMode, filterGrouper, null, 0), this)
                    if (res === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    ResultChecks.throwOnFailure(res)
                }
                // first show what the grouper has, then load the list for the layout mode
                val loaded = StreamListProcessor.process(res as List<StreamInfo>)
                // An empty first-stage result leaves streams, tabs and selection untouched and
                // goes straight on to the second stage.
                if (!loaded.isEmpty()) {
                    streams.value = loaded
                    // The fixed "Semua" and "Favorit" tabs always come first, then the categories
                    // passed through distinct.
                    val tabList = mutableListOf<Any?>("Semua", "Favorit")
                    val categories = ArrayList<Any?>(loaded.size)
                    val size = loaded.size
                    var i = 0
                    while (i < size) {
                        val stream = loaded[i]
                        i++
                        categories.add(stream.category)
                    }
                    // distinct keeps first-seen order, so categories News, Sport, News give the
                    // tabs Semua, Favorit, News, Sport.
                    tabList.addAll(categories.distinct())
                    tabs.value = tabList
                    // The first stage always resets the filter to the "Semua" tab, whatever tab
                    // was chosen before.
                    FilterLoader.update(selectedTab, filterState, filteredStreams, "Semua", loaded)
                    // Playback starts here only when nothing was selected yet; an existing
                    // selection is left for the second stage to reconcile.
                    if ((selected.value as StreamInfo?) == null && !loaded.isEmpty()) {
                        selected.value = loaded[0]
                        player.play(loaded[0], 0, null)
                    }
                }
                // Ordinals 0 to 2 load from sourceUrl, 3 from favorites, and 4 through IoTask; any
                // other ordinal reaches Errors.noMatchingBranch() and returns null.
                val ordinal = layoutMode.ordinal
                // Each branch sets label to its own number before suspending, so a later p call
                // resumes in the matching case below and skips the first stage.
                if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            Errors.noMatchingBranch()
                            return null
                        }
                        processor = null
                        label = 4
                        res = CoroutineBuilders.withContext(Dispatchers.IO, IoTask(2, null, 1), this)
                        if (res === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        list = res as List<StreamInfo>
                    } else {
                        processor = null
                        label = 3
                        res = CoroutineBuilders.withContext(Dispatchers.IO, FavoriteLoadTask(favorites, null, 1), this)
                        if (res === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        list = res as List<StreamInfo>
                    }
                } else {
                    val url = layoutMode.sourceUrl
                    if (url == null) {
                        // With no sourceUrl, the empty list is used and nothing suspends.
                        list = emptyList()
                    } else {
                        val key = layoutMode.sourceKey
                        processor = null
                        label = 2
                        res = CoroutineBuilders.withContext(Dispatchers.IO, MultiStateCoroutine(playlistFetcher, url, key, null, 13), this)
                        if (res === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        // Same null handling as the resumed case 2, so the immediate and delayed
                        // paths treat a missing playlist alike.
                        list = res as List<StreamInfo>? ?: emptyList()
                    }
                }
            }
            2 -> {
                ResultChecks.throwOnFailure(res)
                // A playlist load may give null, which becomes the empty list.
                list = res as List<StreamInfo>? ?: emptyList()
            }
            3, 4 -> {
                ResultChecks.throwOnFailure(res)
                list = res as List<StreamInfo>
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Every branch, whether resumed or not, ends here and is processed and published the same
        // way as the first stage.
        val filtered = StreamListProcessor.process(list)
        if (!filtered.isEmpty()) {
            streams.value = filtered
            val tabList = mutableListOf<Any?>("Semua", "Favorit")
            val categories = ArrayList<Any?>(filtered.size)
            val size = filtered.size
            var i = 0
            while (i < size) {
                val stream = filtered[i]
                i++
                categories.add(stream.category)
            }
            tabList.addAll(categories.distinct())
            tabs.value = tabList
            // Unlike the first stage, the filter is reapplied to whichever tab is selected now, so
            // a tab chosen meanwhile survives the second load.
            FilterLoader.update(selectedTab, filterState, filteredStreams, selectedTab.value as String, filtered)
            val current = selected.value as StreamInfo?
            var next: StreamInfo?
            if (current != null) {
                // keep the same stream selected when it is still in the list
                var match: StreamInfo? = null
                // For example, a current id found at index 3 keeps that entry, while an id no
                // longer present falls back to index 0.
                for (j in 0 until filtered.size) {
                    // Ids decide the match; with no match the choice falls to the first of the list.
                    if (filtered[j].id == current.id) {
                        match = filtered[j]
                        break
                    }
                }
                next = match
                if (next == null) {
                    next = filtered.firstOrNull()
                }
            } else {
                next = filtered.firstOrNull()
            }
            if (next != null) {
                // Playback restarts only when the chosen stream's source differs from the current
                // one; a replacement with the same source changes neither selection nor player.
                if ((selected.value as StreamInfo?) != null) {
                    val source = next.source
                    val previous = selected.value as StreamInfo?
                    if (source != previous?.source) {
                        selected.value = next
                        player.play(next, 0, null)
                    }
                } else {
                    selected.value = next
                    player.play(next, 0, null)
                }
            }
        }
        return Unit
    }
}
