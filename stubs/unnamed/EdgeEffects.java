// Stand-in for Compose foundation's EdgeEffectWrapper: the four Android edge effects, each null until made.
package unnamed;

import android.widget.EdgeEffect;

public class EdgeEffects {
    public final EdgeEffect left;
    public final EdgeEffect top;
    public final EdgeEffect right;
    public final EdgeEffect bottom;

    public EdgeEffects(EdgeEffect left, EdgeEffect top, EdgeEffect right, EdgeEffect bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
