package unnamed;

/**
 * The player as the stream load sees it; StreamPlayer is the one player.
 */
public interface PlayerState {
    void play(StreamInfo stream, int index, Object extra);
}
