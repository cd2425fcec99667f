// Stand-in for media3's program stream helper: a big-endian int read in place.
package unnamed;

public final class PsUtil {
    public static int peekIntAt(byte[] data, int position) {
        return (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16 | (data[position + 2] & 0xFF) << 8 | data[position + 3] & 0xFF;
    }
}
