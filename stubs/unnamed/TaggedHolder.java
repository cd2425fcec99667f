// Stand-in for the library's small holders made with a kind byte (26: the saved state registry's lock object).
package unnamed;

public final class TaggedHolder {
    public final byte kind;

    public TaggedHolder(byte kind) {
        this.kind = kind;
    }
}
