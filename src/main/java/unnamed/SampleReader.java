/*
 * Declares one method that reads a sample into the given format holder and buffer, at a position
 * and with flags, and returns an int.
 */
package unnamed;

public interface SampleReader {
    int readSample(FormatHolder formatHolder, long positionUs, int flags, DecoderBuffer buffer);
}
