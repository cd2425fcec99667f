package unnamed;

import androidx.media3.common.Player;

/** The player view's listener on the player: keeps the playback state in the view's state. */
public final class PlaybackStateListener implements Player.Listener {
    public final MutableState state;

    public PlaybackStateListener(MutableState state) {
        this.state = state;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // The state holds the Player.STATE_* int, boxed, so readers compare it against those
        // constants.
        state.setValue(playbackState);
    }
}
