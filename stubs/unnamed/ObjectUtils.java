// Stand-in for the library's null-safe equality helper.
package unnamed;

import java.util.Objects;

public abstract class ObjectUtils {
    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
