// Stand-in for media3's Allocator (the player's buffer allocator); the files only name it.
package unnamed;

public class Allocator {
}
