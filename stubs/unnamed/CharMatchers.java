// Stand-in for Guava's CharMatcher: which characters match; NONE matches none.
package unnamed;

public interface CharMatchers {
    CharMatchers NONE = c -> false;

    boolean matches(char c);
}
