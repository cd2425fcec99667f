// Stand-in for media3's Util.EMPTY_BYTE_ARRAY.
package unnamed;

public final class ByteArrays {
    public static final byte[] EMPTY = new byte[0];
}
