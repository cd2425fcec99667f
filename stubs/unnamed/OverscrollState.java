// Stand-in for Compose foundation's Android overscroll state: its stretch animation and its edge effects, if made.
package unnamed;

public class OverscrollState {
    public final Animatable animation;
    /** Null until an edge effect is needed. */
    public final OverscrollEffect effect;

    public OverscrollState(Animatable animation, OverscrollEffect effect) {
        this.animation = animation;
        this.effect = effect;
    }
}
