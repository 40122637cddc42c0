package unnamed

import android.net.ConnectivityManager
import kotlinx.coroutines.flow.MutableStateFlow
import org.tinylog.Logger

/**
 * What the recently played row shows, for the account it is bound to ([currentAccountId]). The first commit
 * names it RecentGamesSync (recentGamesSync), RecentGamesStore (RecentlyPlayedCountUpdater) and PsnReachability
 * (NavigationTask kind 17). A result for any other account leaves the row alone.
 */
object RecentGamesSync {
    @JvmField
    val state = MutableStateFlow<RecentGamesState>(LoadedState)

    @JvmField
    @Volatile
    var currentAccountId: Long? = null

    /** The title ids each account's row has shown this run. */
    @JvmField
    val titleIdsByAccount = HashMap<Long, HashSet<String>>()

    /** Watches for a network to come back while PSN could not be reached; null while the row is not offline. */
    @JvmField
    @Volatile
    var networkWatcher: NetworkWatcher? = null

    /** When a network coming back last asked PSN again (NavigationTask kind 17). */
    @JvmField
    @Volatile
    var lastRetryTime = 0L

    /** Stops watching the network: the row is no longer offline, or it is asking again. */
    @JvmStatic
    fun clearCache() {
        val watcher = networkWatcher ?: return
        networkWatcher = null
        try {
            watcher.connectivityManager?.unregisterNetworkCallback(watcher.networkCallback!!)
        } catch (e: IllegalArgumentException) {
            Logger.warn(e, "The network watch was not registered")
        }
    }
}

/**
 * The network watch of the offline row: [networkCallback] keeps [activeNetworks] (the validated ones) and posts
 * [listener] (NavigationTask kind 17) on [handler] when a new one is validated. The first commit names it
 * HttpRequestBuilder (not OkHttp's).
 */
class NetworkWatcher {
    @JvmField var listener: NavigationTask? = null
    @JvmField var connectivityManager: ConnectivityManager? = null
    @JvmField var handler: android.os.Handler? = null
    @JvmField var activeNetworks: HashSet<android.net.Network>? = null
    @JvmField var networkCallback: NetworkTracker? = null
}
