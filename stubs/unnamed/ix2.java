// Stand-in for the shrunk holder of Kotlin's Unit value (raw name ix2).
package unnamed;

import kotlin.Unit;

public final class ix2 {
    public static final Unit a = Unit.INSTANCE;
}
