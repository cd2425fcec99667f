// Stand-in for the library's shared counter: Java's AtomicInteger, under IntCounter's other name.
package unnamed;

public final class SharedCounter extends IntCounter {
    public SharedCounter() {
        super(0);
    }
}
