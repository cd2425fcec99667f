// Stand-in for the library's ring buffer of longs: the capacity a power of two, mask = capacity - 1, tail the newest index.
package unnamed;

public final class LongQueue {
    public long[] elements = new long[16];
    public int head;
    public int tail = -1;
    public int size;
    public int mask = 15;

    public long removeFirst() {
        long value = elements[head];
        head = (head + 1) & mask;
        size--;
        return value;
    }
}
