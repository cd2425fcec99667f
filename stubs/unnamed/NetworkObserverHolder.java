// Stand-in for Coil's SystemCallbacks: the image loader's network observer and the last online state.
package unnamed;

import java.lang.ref.WeakReference;

public final class NetworkObserverHolder {
    public WeakReference imageLoaderRef;
    public NetworkObservers networkObserver;
    public boolean online = true;

    /** The loader is gone: stops observing. */
    public synchronized void shutdown() {
        networkObserver = null;
    }
}
