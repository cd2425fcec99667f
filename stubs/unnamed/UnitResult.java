// Stand-in for the holder of Kotlin's Unit value under the name UnitResult.
package unnamed;

import kotlin.Unit;

public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
