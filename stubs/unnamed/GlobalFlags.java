// Stand-in for Compose UI's global snapshot manager's flag: whether apply notifications were sent and not yet handled.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GlobalFlags {
    public static final AtomicBoolean dispatched = new AtomicBoolean(false);
}
