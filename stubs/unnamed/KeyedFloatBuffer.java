// Stand-in for the Compose UI buffer of keyed float values: parallel arrays of keys, values and flags, the first size in use.
package unnamed;

public class KeyedFloatBuffer {
    public ValueKey[] keys = new ValueKey[4];
    public float[] values = new float[4];
    public byte[] flags = new byte[4];
    public int size;
}
