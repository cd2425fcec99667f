// Stand-in for the Compose UI node that places its child through a position transform.
package unnamed;

public class PlacementOwner {
    public final PositionTransform transform;

    public PlacementOwner(PositionTransform transform) {
        this.transform = transform;
    }
}
