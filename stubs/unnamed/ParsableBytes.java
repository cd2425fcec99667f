// Stand-in for media3's ParsableByteArray: bytes read from a position up to a limit.
package unnamed;

public final class ParsableBytes {
    public byte[] data = ByteArrays.EMPTY;
    public int position;
    public int limit;

    /** Makes the array at least size bytes, with that limit, read from the start. */
    public void reset(int size) {
        resetData(data.length < size ? new byte[size] : data, size);
    }

    public void resetData(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        position = 0;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setPosition(int position) {
        Checks.checkArgument(position >= 0 && position <= limit);
        this.position = position;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }
}
