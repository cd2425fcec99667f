// Stand-in for Compose UI's (IntOffset, LayoutDirection) -> IntOffset position function.
package unnamed;

import java.util.function.BiFunction;

public interface PositionTransform extends BiFunction<PackedOffset, LayoutDirection, OffsetResult> {
}
