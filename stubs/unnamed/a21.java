// Stand-in for shrunk Kotlin helpers under the raw name a21: i is equality.
package unnamed;

import java.util.Objects;

public final class a21 {
    public static boolean i(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
