// Stand-in for the library's atomic int under the files' name: Java's AtomicInteger.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicFlag extends AtomicInteger {
    public AtomicFlag(int value) {
        super(value);
    }
}
