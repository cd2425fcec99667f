// Stand-in for media3's TrackGroupArray; the files only name it.
package unnamed;

public class TrackGroupArray {
}
