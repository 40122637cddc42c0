/*
 * Network callback whose owner and behavior are picked by kind. Kind 2 reports networks that
 * become available to a ConsoleManager, and kind 1 makes a ConnectionMonitor log and re-read its
 * state on capability changes and losses. Lost networks for any kind other than 1 are reported to
 * a ConsoleManager as unavailable, so the owner must be a ConsoleManager for those kinds.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;

import java.util.HashSet;

public final class NetworkTracker extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final Object owner;

    public NetworkTracker(Object owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onAvailable(Network network) {
        switch (this.kind) {
            case 2:
                ConsoleManager.updateNetworkState((ConsoleManager) this.owner, network, true);
                return;
            default:
                // Kinds other than 2 keep the platform's default behavior.
                super.onAvailable(network);
                return;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        boolean add;
        switch (this.kind) {
            case 1:
                FailureCounter.get().debug(ConnectionMonitor.TAG, "Network capabilities changed: " + networkCapabilities);
                ConnectionMonitor connectionMonitor = (ConnectionMonitor) this.owner;
                // State is read again from the monitor itself rather than taken from the callback
                // arguments.
                connectionMonitor.setState(connectionMonitor.readState());
                return;
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                return;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        switch (this.kind) {
            case 1:
                FailureCounter.get().debug(ConnectionMonitor.TAG, "Network connection lost");
                ConnectionMonitor connectionMonitor = (ConnectionMonitor) this.owner;
                connectionMonitor.setState(connectionMonitor.readState());
                return;
            default:
                // This branch casts the owner to ConsoleManager for every kind except 1.
                ConsoleManager.updateNetworkState((ConsoleManager) this.owner, network, false);
                return;
        }
    }
}
