// Stand-in for Guava's string split strategy under MultiTypeHolder's name: the one class is StringSplitter (kind 4).
package unnamed;

public final class StringStrategy extends StringSplitter {
    public StringStrategy(Object value, byte kind) {
        super(value, kind);
    }
}
