// Stand-in for media3's ExoTrackSelection; the files only name it.
package unnamed;

public interface TrackSelection {
}
