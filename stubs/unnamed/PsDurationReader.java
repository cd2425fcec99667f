// Stand-in for media3's PsDurationReader: the SCR of a program stream pack header.
package unnamed;

public final class PsDurationReader {
    /**
     * The 33-bit SCR of the pack header at the position (after its start code), read without
     * moving; unset when fewer than 9 bytes are left or a marker bit is wrong.
     */
    public static long readScrValue(ParsableBytes buffer) {
        if (buffer.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] b = buffer.data;
        int p = buffer.position;
        if ((b[p] & 0xC4) != 0x44 || (b[p + 2] & 4) != 4 || (b[p + 4] & 4) != 4 || (b[p + 5] & 1) != 1 || (b[p + 8] & 3) != 3) {
            return -9223372036854775807L;
        }
        return (b[p] & 0x38L) >> 3 << 30 | (b[p] & 3L) << 28 | (b[p + 1] & 0xFFL) << 20
                | (b[p + 2] & 0xF8L) >> 3 << 15 | (b[p + 2] & 3L) << 13 | (b[p + 3] & 0xFFL) << 5 | (b[p + 4] & 0xF8L) >> 3;
    }
}
