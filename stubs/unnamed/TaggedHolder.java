// Stand-in for the library's small holders made with a kind byte (26: a lock object; 14: Coil's hardware bitmap service of API 26 and 27).
package unnamed;

import java.io.File;

public class TaggedHolder implements HardwareBitmapService {
    public final byte kind;

    public TaggedHolder(byte kind) {
        this.kind = kind;
    }

    /** Kind 14: not for a side under 100 px, and only while file descriptors are left. */
    @Override
    public boolean allowHardwareMainThread(Size size) {
        return !(size.width instanceof Integer && (Integer) size.width < 100 || size.height instanceof Integer && (Integer) size.height < 100)
                && allowHardwareWorkerThread();
    }

    /** Kind 14: these versions fail past 1024 open file descriptors; Coil stops at 800. */
    @Override
    public boolean allowHardwareWorkerThread() {
        // Here the directory is read on every call; Coil's counter rereads it only after a number
        // of decodes or a stretch of time.
        String[] open = new File("/proc/self/fd").list();
        return open == null || open.length < 800;
    }
}
