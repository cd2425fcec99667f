// Stand-in for the Compose foundation scroll node that owns an overscroll state, a shape target and a current value.
package unnamed;

public class ScrollHost {
    /** Takes the shape to clip to, or null. */
    public final ShapeTarget shapeTarget;
    public final OverscrollState overscroll;
    public final Object current;

    public ScrollHost(ShapeTarget shapeTarget, OverscrollState overscroll, Object current) {
        this.shapeTarget = shapeTarget;
        this.overscroll = overscroll;
        this.current = current;
    }
}
