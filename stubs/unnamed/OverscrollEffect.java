// Stand-in for Compose foundation's edge effect holder of an overscroll effect.
package unnamed;

public class OverscrollEffect {
    public final EdgeEffects edges;

    public OverscrollEffect(EdgeEffects edges) {
        this.edges = edges;
    }
}
