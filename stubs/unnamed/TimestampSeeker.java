// Stand-in for media3's BinarySearchSeeker.TimestampSeeker: finds the bytes of a time in a stream.
package unnamed;

public interface TimestampSeeker {
    SearchResult seekInStream(ExtractorInput input, long timeUs);

    /** onSeekFinished. */
    void consumeData();
}
