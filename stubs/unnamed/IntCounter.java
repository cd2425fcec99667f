// Stand-in for the library's int counter under the files' name: Java's AtomicInteger.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class IntCounter extends AtomicInteger {
    public IntCounter(int value) {
        super(value);
    }
}
