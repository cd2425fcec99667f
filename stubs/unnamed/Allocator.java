// Stand-in for media3's Allocator (the player's buffer allocator); the files only name it.
package unnamed;

public class Allocator {
    public final byte kind;

    public Allocator() {
        this((byte) 0);
    }

    /** Kind 0: the player's default allocator. */
    public Allocator(byte kind) {
        this.kind = kind;
    }
}
