package unnamed;

import androidx.media3.common.Player;

/** The player view's listener on the player: keeps the playback state in the view's state. */
public final class st2 implements Player.Listener {
    public final ym1 state;

    public st2(ym1 state) {
        this.state = state;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        state.setValue(playbackState);
    }
}
