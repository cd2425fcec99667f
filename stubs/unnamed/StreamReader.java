// Stand-in for media3's ExtractorInput over bytes in memory: a read position, and a peek position at or ahead of it.
package unnamed;

import java.io.EOFException;

public class StreamReader {
    private final byte[] data;
    private int position;
    private int peekPosition;

    public StreamReader(byte[] data) {
        this.data = data;
    }

    /** Peeks length bytes from the peek position and moves it on (peekFully): false when the input has ended and that is allowed, EOFException when it ends part way or is not allowed to end. */
    public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws EOFException {
        int available = data.length - peekPosition;
        if (available >= length) {
            System.arraycopy(data, peekPosition, target, offset, length);
            peekPosition += length;
            return true;
        }
        if (allowEndOfInput && available == 0) {
            return false;
        }
        throw new EOFException();
    }

    public long getPosition() {
        return position;
    }

    /** How far has been peeked (getPeekPosition). */
    public long getLength() {
        return peekPosition;
    }

    public void resetPeekPosition() {
        peekPosition = position;
    }

    /** Skips up to length bytes; -1 at the end of input. */
    public int skip(int length) {
        if (position == data.length) {
            return -1;
        }
        int skipped = Math.min(length, data.length - position);
        position += skipped;
        peekPosition = position;
        return skipped;
    }

    public void skipFully(int length) {
        Checks.checkState(skip(length) == length);
    }
}
