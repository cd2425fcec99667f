// Stand-in for Compose's modifier functions clickable, background and clip, and Kotlin's Intrinsics.areEqual.
package unnamed;

import java.util.Objects;

public final class UiOps {
    /** Bit 0 of defaults leaves enabled at its default, true. */
    public static UiModifier clickable(UiModifier modifier, boolean enabled, String onClickLabel, Func0 onClick, int defaults) {
        return new Clickable(modifier, (defaults & 1) != 0 || enabled, onClick);
    }

    public static UiModifier background(UiModifier modifier, long color, Shape shape) {
        return modifier.then("background", color, shape);
    }

    public static UiModifier clip(UiModifier modifier, Shape shape) {
        return modifier.then("clip", shape);
    }

    public static boolean equalTo(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
