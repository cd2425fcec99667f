package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The stream load's launch: the chosen layout mode becomes the mode state, and FilterLoadSuspend
 * loads its streams in the given scope. The list it shows is kept by the grouper, which shows it
 * first the next time the mode loads.
 */
public final class ProcessActions {
    public static void launch(ProcessHandle playlists, ProcessScope scope, MutableStateValue modeState, ProcessConfig grouper,
            StreamPlayer player, ProcessBridge favorites, ProcessDispatcher remote, MutableStateValue streams,
            MutableStateValue tabs, MutableStateValue selectedTab, MutableStateValue filteredStreams,
            MutableStateValue selected, ProcessListener filter, LayoutMode mode) {
        modeState.setValue(mode);
        FilterGrouper filterGrouper = (FilterGrouper) grouper;
        Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FilterLoadSuspend(filterGrouper, mode, player, (FavoriteSource) favorites, (ChannelRepository) remote,
                        streams, tabs, selectedTab, (n12) filter, filteredStreams, selected, (PlaylistFetcher) playlists, null));
        job.invokeOnCompletion(cause -> {
            if (cause == null) {
                filterGrouper.keep(mode, (java.util.List) streams.getValue());
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
