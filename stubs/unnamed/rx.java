// Stand-in for the library's packing helper with raw name rx: two ints in one long, with a
// default-argument mask (a set bit i leaves argument i at its default, 0).
package unnamed;

public abstract class rx {
    public static long b(int first, int second, int mask) {
        if ((mask & 1) != 0) {
            first = 0;
        }
        if ((mask & 2) != 0) {
            second = 0;
        }
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }
}
