package unnamed

import android.app.Application
import android.content.Context
import com.bellarex.psplay.preference.PreferenceManager
import com.bellarex.psplay.preference.RecentPlayedGameModel
import java.io.IOException
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject
import org.tinylog.Logger

/** RecentPlayedGames' refresh queue (the first commit's ChoreographerHolder(9)): keys queued, and those to force. */
class RefreshQueue {
    val pending = HashSet<String>()
    val forced = HashSet<String>()
}

val Long.isValidAccountId: Boolean
    get() = Dimens.isValidAccountId(this)

/** The account id as logged: its unsigned decimal form. */
fun Long.toLogValue(): String = Dimens.toAccountString(this)

/** What a PS5 library read says of one registered console. */
sealed interface LibraryMatch

/** The console's title is not in the part of the title list read yet. */
data object PendingMatch : LibraryMatch

/** The console lists no title, or none of its titles is in the whole title list. */
data object NoMatch : LibraryMatch

data class MatchedGame(val psnGame: InstalledGame) : LibraryMatch

/**
 * True while the recently played row is bound to [accountId] and shows no games of it (placeholders, a message):
 * a refresh for it then skips the 30-second throttle, so the row is not left waiting.
 */
fun rowAwaitsGames(accountId: Long): Boolean {
    val shown = RecentGamesSync.state.value
    return RecentGamesSync.currentAccountId == accountId && (shown !is RecentGamesList || shown.accountId != accountId)
}

/** The image each console's kept game has now, by console id (null when it has none). */
fun keptImageUrls(consoles: List<RegisteredPs5>, prefs: PreferenceManager, accountId: Long): Map<String, String?> =
    consoles.associate { it.consoleId to prefs.getRecentPlayedGame(accountId, "PS5", it.consoleId)?.localizedImageUrl }

/** Keeps the game; true when the game shown for its console changed. */
fun saveRecentPlayedGameCoroutine(prefs: PreferenceManager, game: RecentPlayedGameModel.RecentPlayedGameInfo): Boolean =
    prefs.saveOrUpdateRecentPlayedGameInfo(game)

/**
 * The account's registered PS5 consoles, as the library read matches them: id "accountId:mac", the console's own
 * name (nickname), the registration's name, the PSN device id kept from an earlier read ("" when none) and the name
 * the console list shows.
 */
fun loadAccountPreference(appContext: Context, prefs: PreferenceManager, accountId: Long): List<RegisteredPs5> {
    val duids = prefs.getPs5PsnDuids()
    val app = appContext.applicationContext as Application
    return prefs.loadRemotePlayProfilePreferences()
        .filter { it.isPS5 && it.accountId == accountId }
        .map { registration ->
            val console = ConsoleInfoFactory.createConsoleInfo(registration, prefs, app)
            RegisteredPs5(console.id, registration.nickname.orEmpty(), registration.name.orEmpty(),
                duids[console.id].orEmpty(), console.name)
        }
}

private const val PS5_CLIENTS_URL =
    "https://web.np.playstation.com/api/cloudAssistedNavigation/v2/users/me/clients?platform=PS5&includeFields=device"
private const val TITLES_URL = "https://m.np.playstation.com/api/gamelist/v2/users/me/titles"
private const val TITLES_PAGE = 100
private const val MAX_TITLE_PAGES = 10

private class LibraryReadFailure(val status: PsnLoadState) : Exception()

/**
 * Reads the account's PS5 library: its PS5 consoles on PSN (device id, name and the title ids each lists) matched to
 * [consoles] (by the kept device id, else by a name only one console and one PSN entry share), then the title list,
 * most recently played first, page by page. A forced read goes to the end of the list; otherwise it stops once every
 * matched console's title is found. A refused token gives TOKEN_EXPIRED, no answer PSN_UNREACHABLE, any other
 * failure UNAVAILABLE.
 */
fun buildLibraryResult(accountId: Long, token: String, consoles: List<RegisteredPs5>, force: Boolean): Ps5LibraryResult {
    try {
        val entries = ArrayList<GameEntry>()
        val clients = readJson(PS5_CLIENTS_URL, token).optJSONArray("clients")
        for (i in 0 until (clients?.length() ?: 0)) {
            val client = clients!!.optJSONObject(i) ?: continue
            val ids = client.optJSONArray("titleIds")
            entries.add(GameEntry(client.optString("duid", ""), client.optJSONObject("device")?.optString("name", "").orEmpty(),
                (0 until (ids?.length() ?: 0)).map { ids!!.getString(it) }))
        }
        val matches = LinkedHashMap<String, GameEntry>()
        val used = HashSet<String>()
        for (console in consoles) {
            if (console.duid.isBlank()) continue
            entries.firstOrNull { it.id.trim().equals(console.duid.trim(), ignoreCase = true) }
                ?.let { GameLibraryUtils.registerGame(matches, used, it, console) }
        }
        GameLibraryUtils.matchUnmatchedGames(entries, consoles, matches, used, false)
        GameLibraryUtils.matchUnmatchedGames(entries, consoles, matches, used, true)

        val titles = ArrayList<InstalledGame>()
        val firstPage = HashSet<String>()
        var readToEnd = false
        for (page in 0 until MAX_TITLE_PAGES) {
            val answer = readJson("$TITLES_URL?limit=$TITLES_PAGE&offset=${page * TITLES_PAGE}", token)
            val list = answer.optJSONArray("titles")
            val count = list?.length() ?: 0
            for (i in 0 until count) {
                val title = list!!.getJSONObject(i)
                val game = InstalledGame(title.optString("titleId", ""),
                    title.optString("localizedName", "").ifBlank { title.optString("name", "") },
                    title.optString("localizedImageUrl", "").ifBlank { title.optString("imageUrl", "") },
                    title.optString("category", "").ifBlank { null },
                    GameLibraryUtils.parseIsoTimestamp(title.optString("lastPlayedDateTime", "")))
                titles.add(game)
                if (page == 0) firstPage.add(GameLibraryUtils.normalizeName(game.titleId))
            }
            if (count == 0 || titles.size >= answer.optInt("totalItemCount", titles.size)) {
                readToEnd = true
                break
            }
            if (!force && matches.values.all { it.titleIds.isEmpty() || GameLibraryUtils.findBestMatch(it, titles) != null }) break
        }
        return Ps5LibraryResult(PsnLoadState.LOADED, matches, titles, firstPage, readToEnd)
    } catch (e: LibraryReadFailure) {
        return Ps5LibraryResult(e.status, LinkedHashMap<String, GameEntry>(), 0)
    } catch (e: IOException) {
        Logger.warn(e, "The PS5 library of account {} could not be read: PSN not reached", accountId.toLogValue())
        return Ps5LibraryResult(PsnLoadState.PSN_UNREACHABLE, LinkedHashMap<String, GameEntry>(), 0)
    } catch (e: JSONException) {
        Logger.warn(e, "The PS5 library of account {} could not be read", accountId.toLogValue())
        return Ps5LibraryResult(PsnLoadState.UNAVAILABLE, LinkedHashMap<String, GameEntry>(), 0)
    }
}

private fun readJson(url: String, token: String): JSONObject {
    val request = Request.Builder().url(url).header("Authorization", "Bearer $token").header("Accept", "application/json").get().build()
    HttpClients.shared.newCall(request).execute().use { response ->
        if (response.code == 401 || response.code == 403) {
            Logger.warn("The PS5 library request was refused the token, code {}", response.code)
            throw LibraryReadFailure(PsnLoadState.TOKEN_EXPIRED)
        }
        if (!response.isSuccessful) {
            Logger.warn("The PS5 library request failed with code {}", response.code)
            throw LibraryReadFailure(PsnLoadState.UNAVAILABLE)
        }
        return JSONObject(response.body!!.string())
    }
}
