/*
 * Looks up an account's games for a widget. It returns NoGames when the loaded list is empty, when
 * no game name matches the query, or when a non-cancellation exception is thrown. Otherwise the
 * friends loader builds the state on the IO dispatcher. The public entry switches to the
 * application context and wraps the worker in this error handling.
 */
package unnamed

import android.content.Context
import com.bellarex.psplay.preference.PreferenceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

object GameWidgetLookup {

    suspend fun lookupAccountGames(
        context: Context,
        accountId: Long,
        searchQuery: String,
    ): GameWidgetState {
        val ctx = context.applicationContext
        return try {
            findAccountGameEntry(ctx, accountId, searchQuery)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log2.error(e, "[GAME WIDGET]: The games of account id {} could not be looked up", accountId)
            NoGames
        }
    }

    suspend fun findAccountGameEntry(
        ctx: Context,
        accountId: Long,
        searchQuery: String,
    ): GameWidgetState {
        val prefs = PreferenceManager.getInstance(ctx)
        // AccountListLoader is passed as the coroutine block, so the games are loaded on the main
        // dispatcher.
        val games: List<GameEntry>? = withContext(Dispatchers.Main, AccountListLoader(ctx, prefs, accountId, null))
        if (games != null && games.isEmpty()) {
            return NoGames
        }
        // The lookup continues only if some game name equals the query ignoring case, e.g. "chess"
        // matches "Chess".
        if (games!!.none { it.name.equals(searchQuery, ignoreCase = true) }) {
            return NoGames
        }
        return withContext(Dispatchers.IO, AccountFriendsLoader(prefs, accountId, games, searchQuery, null))
    }
}
