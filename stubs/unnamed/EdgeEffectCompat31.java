// Stand-in for Compose foundation's EdgeEffectCompat on API 31 and later.
package unnamed;

import android.widget.EdgeEffect;

public final class EdgeEffectCompat31 {
    public static float distance(EdgeEffect edge) {
        return edge.getDistance();
    }
}
