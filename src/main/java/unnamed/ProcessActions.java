package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The stream load's launch: the chosen layout mode becomes the mode state, and FilterLoadSuspend
 * loads its streams in the given scope. The list it shows is kept by the grouper, which shows it
 * first the next time the mode loads.
 */
public final class ProcessActions {
    public static void launch(PlaylistFetcher playlists, CoroutineScope scope, MutableState modeState, FilterGrouper grouper,
            StreamPlayer player, FavoriteSource favorites, ChannelRepository remote, MutableState streams,
            MutableState tabs, MutableState selectedTab, MutableState filteredStreams,
            MutableState selected, SearchFilter filter, LayoutMode mode) {
        // The mode is set before the launch, so the screen shows the new mode while its streams
        // load.
        modeState.setValue(mode);
        Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FilterLoadSuspend(grouper, mode, player, favorites, remote,
                        streams, tabs, selectedTab, filter, filteredStreams, selected, playlists, null));
        // Only a normal completion keeps the list; a cancelled or failed load (cause not null)
        // leaves the grouper's earlier list.
        job.invokeOnCompletion(cause -> {
            if (cause == null) {
                // streams is read when the job completes, so it holds whatever the load left
                // there.
                grouper.keep(mode, (java.util.List) streams.getValue());
            }
            return Unit.INSTANCE;
        });
    }
}
