// Stand-in for Kotlin's range helpers (coerceIn) under the name MathUtil.
package unnamed;

import kotlin.ranges.RangesKt;

public final class MathUtil {
    public static double clamp(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
