// Stand-in for media3's ExtractorInput: a stream's bytes, peeked without being consumed.
package unnamed;

public interface ExtractorInput {
    long getPosition();

    long getLength();

    void peekFully(byte[] target, int offset, int length);
}
