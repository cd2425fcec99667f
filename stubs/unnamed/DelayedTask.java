// Stand-in for kotlinx.coroutines' event loop delayed task under the files' long name.
package unnamed;

import kotlinx.coroutines.EventLoopImplBase;

public abstract class DelayedTask extends EventLoopImplBase.DelayedTask {
    public DelayedTask(long nanoTime) {
        super(nanoTime);
    }
}
