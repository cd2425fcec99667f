package unnamed

import android.app.Activity
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import unnamed.Helpers.action

/**
 * The app's root composable and the screen state it holds. The stream load runs through the
 * program's launch function: for the playlist source when it changes (and at the start), and for
 * each layout mode chip. Settings show over the player screen; their choices are kept in prefs. The
 * search field, which the top bar's search opens, shows above the player screen.
 */
class AppRoot(private val activity: Activity, private val prefs: SharedPreferences) : (Any?, Any?) -> Any? {
    val player = StreamPlayer(activity)
    /**
     * A missing key falls back to SERVER_1 or LIST. A stored name that matches no constant makes
     * valueOf throw.
     */
    val source = MutableState(PlaylistSource.valueOf(prefs.getString(SOURCE, null) ?: PlaylistSource.SERVER_1.name))
    val viewMode = MutableState(ViewMode.valueOf(prefs.getString(VIEW_MODE, null) ?: ViewMode.LIST.name))
    /**
     * mode starts from the saved source, so the first load matches it.
     */
    val mode = MutableState(modeOf(source.value as PlaylistSource))
    val streams = MutableState(emptyList<StreamInfo>())
    val tabs = MutableState(listOf("Semua", "Favorit"))
    val selectedTab = MutableState("Semua")
    val filteredStreams = MutableState(emptyList<StreamInfo>())
    val selected = MutableState(null)
    val settingsOpen = MutableState(false)
    val fullscreen = MutableState(false)
    val qualityOpen = StateFactory.mutableStateOf(false)
    val searchOpen = MutableState(false)
    private val loading = MutableState(false)
    private val filter = SearchFilter()
    private val grouper = FilterGrouper()
    private val favorites = FavoriteSource()
    private val fetcher = PlaylistFetcher(ChannelRepository.INSTANCE.httpClient)
    private val job = SupervisorJob()
    /**
     * The loads run on the main thread. The SupervisorJob lets one failed load leave the others
     * running, and cancelling it in release ends them all.
     */
    private val scope = object : CoroutineScope {
        override val coroutineContext = Dispatchers.Main + job
    }
    private val loadMode = ProcessRunner(fetcher, scope, mode, grouper, player, favorites, ChannelRepository.INSTANCE, streams, tabs,
        selectedTab, filteredStreams, selected, filter, loading)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        // The effect is keyed on source.value. It runs on first composition, and a new source
        // cancels the running load and starts another.
        Compose.launchedEffect(ResumableCollectJob(mode, fetcher, scope, grouper, player, favorites, ChannelRepository.INSTANCE, streams,
            tabs, selectedTab, filteredStreams, selected, filter, null), c, source.value)
        if (settingsOpen.value as Boolean) {
            // While settings show, back closes them instead of leaving the screen.
            BackHandlers.backHandler({ settingsOpen.value = false }, c)
            SettingsScreen(action { toggleViewMode() }, action { settingsOpen.value = false }, viewMode.value as ViewMode,
                source.value as PlaylistSource, ItemCallback { choose(it as PlaylistSource) }, activity).invoke(null, c, 0)
        } else {
            // Distinct group keys for the two branches keep the search field's slots apart from
            // the layout without it.
            c.startReplaceGroup(if (searchOpen.value as Boolean) 713406234 else 713407123)
            if (searchOpen.value as Boolean) {
                BackHandlers.backHandler({ closeSearch() }, c)
                TopBar.searchField(filter.query, ItemCallback { search(it as String) }, action { closeSearch() }, c)
            }
            c.end(false)
            PlayerUtils.playerScreen(
                player, filteredStreams.value as List<StreamInfo>, selected.value as StreamInfo?, mode.value as LayoutMode,
                selectedTab.value as String, tabs.value as List<String>, viewMode.value as ListStyle,
                loadMode,
                ItemCallback { FilterLoader.update(selectedTab, filter, filteredStreams, it as String, streams.value as List<StreamInfo>) },
                ItemCallback { selected.value = it; player.play(it as StreamInfo, 0, null) },
                action { toggleViewMode() }, EmptyModifier.INSTANCE, fullscreen.value as Boolean,
                StateCallback(qualityOpen, 9), action { searchOpen.value = true }, action { settingsOpen.value = true }, c, 0, 0,
            )
            QualityPicker.show(player, qualityOpen, c)
        }
        return Unit
    }

    private fun toggleViewMode() {
        val next = if (viewMode.value == ViewMode.LIST) ViewMode.GRID else ViewMode.LIST
        viewMode.value = next
        // apply() writes in the background, so the toggle does not wait on storage.
        prefs.edit().putString(VIEW_MODE, next.name).apply()
    }

    /** The search text becomes the filter's query: the selected tab shows the streams whose names contain it. */
    private fun search(text: String) {
        filter.query = text
        FilterLoader.update(selectedTab, filter, filteredStreams, selectedTab.value as String, streams.value as List<StreamInfo>)
    }

    private fun closeSearch() {
        searchOpen.value = false
        // An empty query gives the selected tab's full list back.
        search("")
    }

    /** A new playlist source: its layout mode loads (through the effect keyed on the source). */
    private fun choose(choice: PlaylistSource) {
        prefs.edit().putString(SOURCE, choice.name).apply()
        // mode changes before source, so the load that the new source starts reads the matching
        // mode.
        mode.value = modeOf(choice)
        source.value = choice
    }

    /** The player and the loads end with the activity. */
    fun release() {
        // The job is cancelled first, so no load still running reaches the released player.
        job.cancel()
        player.player.release()
    }

    companion object {
        const val SOURCE = "playlist_source"
        const val VIEW_MODE = "view_mode"

        /** The layout mode that loads a playlist source. */
        fun modeOf(source: PlaylistSource): LayoutMode = LayoutMode.values()[source.ordinal]
    }
}
