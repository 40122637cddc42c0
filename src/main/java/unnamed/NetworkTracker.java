/*
 * Network callback that keeps the owner's set of validated networks current and tells its listener
 * when a network newly becomes validated. Capability changes add or remove a network depending on
 * validation, and a lost network is just removed. Every update to the shared set happens while
 * holding the set's own lock, so both callbacks can run on different threads without corrupting
 * it.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.HashSet;

/**
 * One callback class for three owners, chosen by kind: 0 casts owner to NetworkWatcher, 1 to
 * ConnectionMonitor, and 2 to ConsoleManager. Only kind 0 is in the build; kinds 1 and 2 stand in
 * NetworkTracker.2.java.
 */
public final class NetworkTracker extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final Object owner;

    public NetworkTracker(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        boolean add;
        switch (this.kind) {
            case 0:
                network.getClass();
                networkCapabilities.getClass();
                // 16 = NET_CAPABILITY_VALIDATED
                boolean hasCapability = networkCapabilities.hasCapability(16);
                NetworkWatcher httpRequestBuilder = (NetworkWatcher) this.owner;
                HashSet hashSet = (HashSet) httpRequestBuilder.activeNetworks;
                // The set is shared with the owner, so every read or write of it must hold this
                // same lock.
                synchronized (hashSet) {
                    if (hasCapability) {
                        // HashSet.add returns true only when the network was not already present,
                        // so repeated capability updates for an already validated network do not
                        // notify again.
                        add = ((HashSet) httpRequestBuilder.activeNetworks).add(network);
                    } else {
                        ((HashSet) httpRequestBuilder.activeNetworks).remove(network);
                        add = false;
                    }
                }
                if (add) {
                    NetworkWatcher httpRequestBuilder2 = (NetworkWatcher) this.owner;
                    // The listener is notified on the owner's handler thread, outside the lock, so
                    // listener code never runs while the set is locked.
                    httpRequestBuilder2.handler.post(new TaskRunner(httpRequestBuilder2.listener, 21));
                    return;
                }
                return;
            default:
                // Any kind other than 0 fails loudly instead of being silently ignored.
                throw new UnsupportedOperationException("NetworkTracker kind " + kind + " is not in the build");
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        switch (this.kind) {
            case 0:
                network.getClass();
                NetworkWatcher httpRequestBuilder = (NetworkWatcher) this.owner;
                // Losing a network only removes it; no notification is posted for removals.
                synchronized ((HashSet) httpRequestBuilder.activeNetworks) {
                    ((HashSet) httpRequestBuilder.activeNetworks).remove(network);
                }
                return;
            default:
                throw new UnsupportedOperationException("NetworkTracker kind " + kind + " is not in the build");
        }
    }
}
