package unnamed;

/**
 * The app's player: which stream plays, and which of its sources.
 */
public class StreamPlayer implements PlayerState {
    public StreamInfo current;
    public int position;

    /** Plays the source at index of the stream. */
    @Override
    public void play(StreamInfo stream, int index, Object extra) {
        this.current = stream;
        this.position = index;
    }
}
