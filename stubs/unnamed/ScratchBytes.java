// Stand-in for media3's ParsableByteArray: a byte array read from a position.
package unnamed;

public final class ScratchBytes {
    public byte[] data;
    private int position;

    public ScratchBytes(int size) {
        this.data = new byte[size];
    }

    /** Ready to hold size bytes, read from the start. */
    public void reset(int size) {
        if (data.length < size) {
            data = new byte[size];
        }
        position = 0;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    /** Four bytes, big-endian. */
    public long readUnsignedInt() {
        long value = 0;
        for (int i = 0; i < 4; i++) {
            value = value << 8 | readUnsignedByte();
        }
        return value;
    }

    /** Eight bytes, little-endian, as Ogg stores its granule position. */
    public long readLong() {
        // Little-endian, unlike media3's big-endian readLong; media3's readLittleEndianLong
        // matches this.
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value |= (long) readUnsignedByte() << (8 * i);
        }
        return value;
    }

    /** Skips one four-byte field. */
    public void skipBytes() {
        position += 4;
    }
}
