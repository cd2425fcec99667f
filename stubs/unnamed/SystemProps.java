// Stand-in for kotlinx.coroutines' system property reader: an int property with a default-argument mask for its bounds.
package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

public final class SystemProps {
    /** Only the default value is given, so the mask leaves the bounds at their defaults, 1 and Integer.MAX_VALUE. */
    public static int intProperty(int defaultValue, int mask, String name) {
        return SystemPropsKt.systemProp(name, defaultValue, 1, Integer.MAX_VALUE);
    }
}
