/*
 * Callback that takes a layout mode and launches work through ProcessActions.launch. It passes
 * along the captured playlist fetcher, coroutine scope, player, favorites and channel sources,
 * filter and several mutable UI states. Afterwards it sets runningState to false. The constructor
 * only stores these references, so each invocation reads their current contents.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ProcessRunner implements FloatConsumer {

    public final PlaylistFetcher playlists;
    public final CoroutineScope scope;
    public final MutableState modeState;
    public final FilterGrouper grouper;
    public final StreamPlayer player;
    public final FavoriteSource favorites;
    public final ChannelRepository remote;
    public final MutableState streams;
    public final MutableState tabs;
    public final MutableState selectedTab;
    public final MutableState filteredStreams;
    public final MutableState selected;
    public final SearchFilter filter;
    public final MutableState runningState;

    @Override
    public final Object invoke(Object argument) {
        // The argument must be a LayoutMode, or the cast throws ClassCastException.
        LayoutMode mode = (LayoutMode)argument;
        // Every captured dependency goes through in one call with the mode last, so the argument
        // order must match ProcessActions.launch exactly.
        ProcessActions.launch(this.playlists, this.scope, this.modeState, this.grouper, this.player, this.favorites, this.remote, this.streams, this.tabs, this.selectedTab, this.filteredStreams, this.selected, this.filter, mode);
        // runningState is cleared here as soon as launch returns, not by the launched work itself.
        this.runningState.setValue(false);
        // Returns Unit because invoke fulfils a function-style contract with no meaningful result.
        return Unit.INSTANCE;
    }

    public ProcessRunner(PlaylistFetcher playlists, CoroutineScope scope, MutableState modeState, FilterGrouper grouper, StreamPlayer player, FavoriteSource favorites, ChannelRepository remote, MutableState streams, MutableState tabs, MutableState selectedTab, MutableState filteredStreams, MutableState selected, SearchFilter filter, MutableState runningState) {
        this.playlists = playlists;
        this.scope = scope;
        this.modeState = modeState;
        this.grouper = grouper;
        this.player = player;
        this.favorites = favorites;
        this.remote = remote;
        this.streams = streams;
        this.tabs = tabs;
        this.selectedTab = selectedTab;
        this.filteredStreams = filteredStreams;
        this.selected = selected;
        this.filter = filter;
        this.runningState = runningState;
    }
}
