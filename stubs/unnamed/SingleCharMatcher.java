// Stand-in for Guava's char matchers kept as one kind class (kind 0: CharMatcher.is, one character).
package unnamed;

public final class SingleCharMatcher implements CharMatchers {
    public final char match;
    public final byte kind;

    public SingleCharMatcher(char match, byte kind) {
        this.match = match;
        this.kind = kind;
    }

    @Override
    public boolean matches(char c) {
        return c == match;
    }
}
