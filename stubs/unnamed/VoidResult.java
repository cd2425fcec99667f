// Stand-in for the holder of Kotlin's Unit value under the name VoidResult.
package unnamed;

import kotlin.Unit;

public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
