// Stand-in for the library's growable int buffer, made with an initial capacity.
package unnamed;

public final class ValueBuffer {
    public int[] values;
    public int size;

    public ValueBuffer(int capacity) {
        this.values = new int[capacity];
    }
}
