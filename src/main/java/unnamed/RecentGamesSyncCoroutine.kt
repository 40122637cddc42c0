/*
 * Applies a recent-games load result, but only for the account that matches
 * RecentGamesSync.currentAccountId. The load state's ordinal picks a RecentGamesState, which is
 * published to RecentGamesSync.state. A game list also stores its size in preferences and adds its
 * title ids to that account's set, under a lock. An offline state installs a NetworkWatcher if
 * none is stored. The watcher is seeded with the networks already validated and is registered for
 * internet-capable networks. Any other state clears the cache.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper

import com.bellarex.psplay.model.RecentlyPlayedGame
import com.bellarex.psplay.preference.PreferenceManager

import java.util.ArrayList
import java.util.HashSet
import org.tinylog.Logger as Logger2

fun recentGamesSync(
    appContext: Context,
    accountId: Long,
    status: PsnLoadState,
    games: List<RecentlyPlayedGame>,
) {
    val context = appContext
    val id = accountId
    val loadState = status
    val list = games
    val currentId = RecentGamesSync.currentAccountId
    // A null current id, or a result for another account, returns without touching any shared
    // state.
    if (currentId != null && id == currentId) {
        val applicationContext = context.applicationContext
        // Stays EmptyState for ordinal 1, and for ordinal 0 when the list is empty, so a
        // RecentGamesList is never empty.
        var newState: RecentGamesState = EmptyState
        when (loadState.ordinal) {
            0 -> if (!list.isEmpty()) {
                newState = RecentGamesList(id, list)
            }
            1 -> {}
            2 -> newState = SessionExpiredState
            3 -> newState = OfflineState
            else -> throw NoWhenBranchMatchedException()
        }
        // Every path through the when publishes exactly one state here, replacing the previous
        // one, including EmptyState.
        RecentGamesSync.state.value = newState
        if (newState is RecentGamesList) {
            val recentGames = newState.games
            // The list is non-empty here, so the stored count is at least 1; a list of three games
            // stores 3.
            PreferenceManager.getInstance(applicationContext)
                .setRecentlyPlayedGamesLastCount(recentGames.size)
            val titleIdsByAccount = RecentGamesSync.titleIdsByAccount
            // One lock covers both creating the account's set and adding to it, so two syncs for
            // the same account cannot each create a set and lose the other's ids.
            synchronized(titleIdsByAccount) {
                val accountId = id
                var changedTitleIds = titleIdsByAccount[accountId]
                if (changedTitleIds == null) {
                    val createdTitleIds = HashSet<String>()
                    titleIdsByAccount[accountId] = createdTitleIds
                    changedTitleIds = createdTitleIds
                }
                val i = recentGames.size
                val list1 = ArrayList<String>(i)
                for (game in recentGames) {
                    list1.add(game.titleId)
                }
                // Duplicate title ids collapse in the set: adding [A, B] to {B} leaves {A, B}.
                changedTitleIds.addAll(list1)
            }
        }
        if (newState === OfflineState) {
            // While a watcher is stored, later offline results reuse it instead of creating
            // another.
            if (RecentGamesSync.networkWatcher == null) {
                val listener = NavigationTask(applicationContext, 17)
                val watcher = NetworkWatcher()
                watcher.listener = listener
                watcher.connectivityManager = applicationContext.getSystemService(
                    ConnectivityManager::class.java
                )
                val mainLooper = Looper.getMainLooper()
                watcher.handler = Handler(mainLooper)
                watcher.activeNetworks = HashSet<Network>()
                var i = 0
                watcher.networkCallback = NetworkTracker(watcher, 0)
                val connectivityManager = watcher.connectivityManager as ConnectivityManager?
                if (connectivityManager != null) {
                    try {
                        // The watcher's network set stays locked while it is seeded, so any code
                        // locking the same set sees it only after seeding.
                        synchronized(watcher.activeNetworks as HashSet<*>) {
                            // remember the networks that are already validated
                            val allNetworks = connectivityManager.allNetworks
                            val length = allNetworks.size
                            // Only networks that report VALIDATED are added: a validated network
                            // and an unvalidated one yield a set of one.
                            while (i < length) {
                                val network = allNetworks[i]
                                val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                                if (networkCapabilities != null && networkCapabilities.hasCapability(
                                        NetworkCapabilities.NET_CAPABILITY_VALIDATED
                                    )
                                ) {
                                    @Suppress("UNCHECKED_CAST")
                                    (watcher.activeNetworks as HashSet<Network>).add(network)
                                }
                                i++
                            }
                        }
                        // The callback is registered only after seeding, and its request asks for
                        // internet capability, not validation.
                        connectivityManager.registerNetworkCallback(
                            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
                            watcher.networkCallback as NetworkTracker
                        )
                    } catch (e: java.lang.Exception) {
                        Logger2.warn(e, "The network cannot be watched for coming back")
                    }
                }
                RecentGamesSync.networkWatcher = watcher
            }
        } else {
            // Also runs for a fresh RecentGamesList, right after its ids were added above, because
            // only OfflineState skips this branch.
            RecentGamesSync.clearCache()
        }
    }
    return
}
