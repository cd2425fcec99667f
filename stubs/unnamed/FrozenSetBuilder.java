// Stand-in for Guava's ImmutableSet.Builder: an insertion-ordered set that builds a FrozenSet.
package unnamed;

import java.util.LinkedHashSet;

/**
 * Null adds are kept here, unlike Guava, which throws.
 */
public final class FrozenSetBuilder extends LinkedHashSet<Object> {
    public FrozenSetBuilder(int expectedSize) {
        super(expectedSize);
    }

    public FrozenSet build() {
        return FrozenSet.copyOf(this);
    }
}
