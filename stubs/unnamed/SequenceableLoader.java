// Stand-in for media3's SequenceableLoader: a loader that loads in turn with others.
package unnamed;

public interface SequenceableLoader {
    long getBufferedPositionUs();

    long getNextLoadPositionUs2();

    boolean continueLoading(LoadingInfo loadingInfo);

    boolean isLoading();

    void reevaluateBuffer(long positionUs);
}
