// Stand-in for media3's TrackGroupArray: the track groups (Piece) of a period, in order.
package unnamed;

public class TrackGroupArray {
    public final Piece[] groups;
    public final int count;

    public TrackGroupArray(Piece... groups) {
        this.groups = groups;
        this.count = groups.length;
    }

    public Piece getAt(int index) {
        return groups[index];
    }
}
