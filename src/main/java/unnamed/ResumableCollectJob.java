/*
 * Coroutine block that reads the current LayoutMode from modeState and passes it, with the
 * thirteen captured collaborators and states, to ProcessActions.launch. invoke builds a fresh copy
 * through create using the given continuation, then runs invokeSuspend on that copy directly. The
 * CoroutineScope passed to invoke is not used by the copy, which keeps the captured scope field.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResumableCollectJob extends SuspendLambdaBase implements Function2<Object, Object, Object> {

    public final MutableState modeState;
    public final PlaylistFetcher playlists;
    public final CoroutineScope scope;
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

    public ResumableCollectJob(MutableState modeState, PlaylistFetcher playlists, CoroutineScope scope, FilterGrouper grouper, StreamPlayer player, FavoriteSource favorites, ChannelRepository remote, MutableState streams, MutableState tabs, MutableState selectedTab, MutableState filteredStreams, MutableState selected, SearchFilter filter, Continuation completion) {
        // Passes 2, matching the two arguments of Function2, along with the completion
        // continuation.
        super(2, completion);

        this.modeState = modeState;
        this.playlists = playlists;
        this.scope = scope;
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
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        CoroutineScope scope = (CoroutineScope) object;
        // Each call gets its own instance carrying the same captured fields.
        ResumableCollectJob job = (ResumableCollectJob) this.create((Continuation) object1, scope);

        // invokeSuspend runs synchronously here and its result is dropped, so invoke always
        // returns Unit.
        job.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        return new ResumableCollectJob(
            this.modeState, this.playlists, this.scope, this.grouper, this.player, this.favorites, this.remote,
            this.streams, this.tabs, this.selectedTab, this.filteredStreams, this.selected, this.filter,
            continuation
        );
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows a failed result before any state is read.
        ResultKt.throwOnFailure(object);
        MutableState modeState = this.modeState;
        // The mode is read once per run, so later changes to modeState do not alter this launch.
        LayoutMode value = (LayoutMode) modeState.getValue();
        ProcessActions.launch(this.playlists, this.scope, modeState, this.grouper, this.player, this.favorites, this.remote, this.streams, this.tabs, this.selectedTab, this.filteredStreams, this.selected, this.filter, value);

        return Unit.INSTANCE;
    }

}
