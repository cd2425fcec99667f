// Stand-in for media3's ParsableBitArray: bits read most significant first from a bit position.
package unnamed;

public final class ParsableBits {
    public final byte[] data;
    public final int limit;
    private int bitPosition;

    public ParsableBits(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    /**
     * Unlike media3's ParsableBitArray, this stub never checks positions against limit.
     */
    public void setPosition(int bitPosition) {
        this.bitPosition = bitPosition;
    }

    public void skipBits(int count) {
        bitPosition += count;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, bitPosition++) {
            value = value << 1 | data[bitPosition >> 3] >> (7 - (bitPosition & 7)) & 1;
        }
        return value;
    }
}
