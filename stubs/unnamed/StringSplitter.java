// Stand-in for the library's kind class of the same name; kind 5 is a named marker symbol.
package unnamed;

public final class StringSplitter {
    public final Object value;
    public final byte kind;

    public StringSplitter(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + value + ">";
    }
}
