// Stand-in for Coil's NetworkObserver: whether a network with internet is up.
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkObservers {
    private final ConnectivityManager manager;

    private NetworkObservers(ConnectivityManager manager) {
        this.manager = manager;
    }

    /** Without the connectivity service or the permission to read it, the network counts as online. */
    public static NetworkObservers create(Context context, NetworkObserverHolder listener) {
        // Ignores listener, so no change is reported; Coil registers a network callback.
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        boolean granted = context.checkSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0;
        return new NetworkObservers(granted ? manager : null);
    }

    public boolean isOnline() {
        if (manager == null) {
            return true;
        }
        for (Network network : manager.getAllNetworks()) {
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
            if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return true;
            }
        }
        return false;
    }
}
