// Stand-in for media3's SeekPoint: a time and its byte position.
package unnamed;

public record SeekPoint(long timeUs, long position) {
}
