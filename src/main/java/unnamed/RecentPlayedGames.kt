/*
 * Keeps a stored recently played game per account and console type up to date by querying the PSN
 * game list API and saving results through PreferenceManager. Requests go through enqueueRefresh,
 * which merges duplicates per "accountId:CONSOLE" key in refreshLock's pending and forced sets.
 * They then run one at a time on a single-threaded IO scope, through runQueuedRefresh into
 * refreshIfStale. refreshIfStale throttles with lastRefreshTimes and resolves a token; PS4 then
 * fetches one title in fetchAndStoreGame, while PS5 goes through syncRecentGames, which matches
 * installed games against the library. scheduleRefresh adds delayed retries, one job per key in
 * refreshJobs, and preference and UI calls switch to Dispatchers.Main.
 */
package unnamed

import android.content.Context
import com.bellarex.psplay.preference.PreferenceManager
import com.bellarex.psplay.preference.RecentPlayedGameModel
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import okhttp3.Request.Builder as HttpRequestBuilder
import okhttp3.Response as HttpResponse
import org.tinylog.Logger as Logger2

object RecentPlayedGames {

    /**
     * limitedParallelism(1) makes queued refreshes and scheduled retries run one after another,
     * and SupervisorJob keeps one failed child from cancelling the rest of the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))

    /**
     * Always accessed inside synchronized(refreshLock), so a key moves between its pending and
     * forced sets atomically.
     */
    private val refreshLock = RefreshQueue()
    /**
     * Set only after a refresh reports success, so failed attempts leave the previous stamp and
     * are not throttled.
     */
    private val lastRefreshTimes = ConcurrentHashMap<String, Long>()
    /**
     * At most one scheduled-retry job per cache key; a newer schedule replaces and cancels the
     * older one.
     */
    private val refreshJobs = ConcurrentHashMap<String, Job>()

    /**
     * For example, account 123 on PS5 gives the key "123:PS5", so PS4 and PS5 are throttled and
     * queued separately.
     */
    private fun buildCacheKey(accountId: Long, consoleType: ConsoleType): String =
        "$accountId:${consoleType.name}"

    suspend fun refreshIfStale(context: Context, accountId: Long, consoleType: ConsoleType, force: Boolean) {
        val cacheKey = buildCacheKey(accountId, consoleType)
        val isPs5 = consoleType == ConsoleType.PS5
        // For PS4, && short-circuits, so neither Main-thread check runs and both flags stay false.
        val isPinned = isPs5 && withContext(Dispatchers.Main) {
            accountIdMatches(accountId)
        }
        // True only for a pinned PS5 account where rowAwaitsGames also holds; such calls bypass
        // the throttle below.
        val usedPsnToken = isPinned && withContext(Dispatchers.Main) {
            rowAwaitsGames(accountId)
        }
        // Skip the lookup when the last successful refresh is less than 30 seconds old
        val lastRefresh = lastRefreshTimes[cacheKey]
        // A negative difference from a clock moved backwards falls outside 0..29999, so the
        // refresh still runs. Forced calls and pinned PS5 accounts whose row still waits for their
        // games skip this throttle.
        if (!force && !usedPsnToken && lastRefresh != null &&
            System.currentTimeMillis() - lastRefresh in 0..29999L
        ) return

        // Runs before the token lookup, so it also happens when no token is found later.
        if (isPinned) {
            withContext(Dispatchers.Main) {
                RecentlyPlayedCountUpdater(context, accountId)(this)
            }
        }

        val prefs = PreferenceManager.getInstance(context)
        val accountInfo = prefs.getTokenInfoForAccountId(accountId)
        // Computed before lookupToken so a failed lookup can be told apart: an account that had
        // tokens or an NPSSO reports TOKEN_EXPIRED rather than UNAVAILABLE.
        val hadUsableTokenAtEntry = accountInfo != null && (
            accountInfo.hasPsnApiTokens() ||
                accountInfo.hasNpsso() ||
                accountInfo.hasExpiredPsnApiToken()
            )
        val tokenResult = TokenCache.lookupToken(prefs, accountId)
        val token = tokenResult.token
        if (token == null) {
            Logger2.warn(
                "Skip the recent played game lookup, account id {} has no usable PSN API token",
                accountId.toLogValue()
            )
            // Non-pinned accounts just stop; pinned ones publish a status with an empty game list,
            // and unreachable takes priority over expired.
            if (!isPinned) return
            val unavailableStatus = when {
                tokenResult.unreachable -> PsnLoadState.PSN_UNREACHABLE
                hadUsableTokenAtEntry -> PsnLoadState.TOKEN_EXPIRED
                else -> PsnLoadState.UNAVAILABLE
            }
            withContext(Dispatchers.Main) {
                recentGamesSync(context, accountId, unavailableStatus, emptyList())
            }
            return
        }

        // Only pinned PS5 accounts sync with force, which is what makes syncRecentGames publish
        // status and game lists.
        val success = when (consoleType) {
            ConsoleType.PS5 ->
                syncRecentGames(context, prefs, accountId, token, force = isPinned)
            ConsoleType.PS4 ->
                fetchAndStoreGame(context, prefs, accountId, token, ConsoleType.PS4, null)
        }
        // A false result leaves the stamp untouched, so the next call retries at once instead of
        // waiting 30 seconds.
        if (success) {
            lastRefreshTimes[cacheKey] = System.currentTimeMillis()
        }
    }

    private suspend fun fetchAndStoreGame(
        context: Context,
        prefs: PreferenceManager,
        accountId: Long,
        token: String,
        consoleType: ConsoleType,
        filterConsoleId: String?,
    ): Boolean {
        // Returns false before any network call, which also keeps the success stamp from being
        // set.
        if (!accountId.isValidAccountId || token.isBlank()) return false

        val category = when (consoleType) {
            ConsoleType.PS5 -> "ps5_native_game"
            ConsoleType.PS4 -> "ps4_game"
        }
        // The PS5 request has no category filter, while PS4 gives
        // "...titles?categories=ps4_game&limit=5&offset=0"; the stored category is still the
        // requested one.
        val allCategories = if (consoleType == ConsoleType.PS5) "" else "categories=$category&"
        val request = HttpRequestBuilder().apply {
            url("https://m.np.playstation.com/api/gamelist/v2/users/me/titles?${allCategories}limit=5&offset=0")
            header("Authorization", "Bearer $token")
            header("Accept", "application/json")
            get()
        }.build()

        var response: HttpResponse? = null
        // Both a thrown exception and a null parse result become false through the elvis below,
        // and finally closes the response in either case.
        val game = try {
            response = HttpClients.shared.newCall(request).execute()
            parseRecentGame(response, accountId, consoleType, category)
        } catch (e: Exception) {
            Logger2.error(
                e,
                "Recent played game lookup failed. accountId={}, consoleType={}",
                accountId.toLogValue(), consoleType
            )
            null
        } finally {
            // Failures while closing the response are ignored
            try {
                response?.close()
            } catch (ignored: Exception) {
            }
        } ?: return false
        // With filterConsoleId set, the game is narrowed through forConsole before preloading and
        // saving.
        val gameToStore = if (filterConsoleId != null) game.forConsole(filterConsoleId) else game

        // Only enqueues the image request and does not wait for it to finish.
        loadImage(context, gameToStore.localizedImageUrl)
        val changed = withContext(Dispatchers.Main) {
            saveRecentPlayedGameCoroutine(prefs, gameToStore)
        }
        // Widgets are bumped only when the save reports a change, yet the fetch counts as success
        // either way.
        if (changed) bumpWidgets(context)
        return true
    }

    private fun parseRecentGame(
        resp: HttpResponse,
        accountId: Long,
        consoleType: ConsoleType,
        category: String,
    ): RecentPlayedGameModel.RecentPlayedGameInfo? {
        // For a non-2xx response the body is read only for the log; runCatching covers a null body
        // or a failed read.
        if (!resp.isSuccessful) {
            val body = runCatching { resp.body!!.string() }.getOrNull()
            Logger2.error(
                "Failed to fetch recent played game from PSN. accountId={}, consoleType={}, code={}, message={}, body={}",
                accountId.toLogValue(), consoleType, resp.code, resp.message, body ?: "<unavailable>"
            )
            return null
        }

        val body = resp.body!!.string()
        // A blank body or a missing titles array yields null, which the caller turns into false.
        if (body.isBlank()) return null
        val titles = JSONObject(body).optJSONArray("titles") ?: return null

        // The first usable title is taken as the most recently played game
        for (index in 0 until titles.length()) {
            val title = titles.optJSONObject(index) ?: continue
            val gameCategory = title.optString("category", "")
            // Entries whose category passes isAppFolderName are skipped, so the next title in the
            // list is tried.
            if (GameLibraryUtils.isAppFolderName(gameCategory)) continue

            // localizedName is preferred with name as fallback, and images likewise; a title
            // missing either after fallback is skipped.
            val gameName = title.optString("localizedName", "").ifBlank {
                title.optString("name", "")
            }
            val localizedImageUrl = title.optString("localizedImageUrl", "").ifBlank {
                title.optString("imageUrl", "")
            }
            if (gameName.isBlank() || localizedImageUrl.isBlank()) continue

            return RecentPlayedGameModel.RecentPlayedGameInfo(
                accountId,
                consoleType.name,
                gameName,
                localizedImageUrl,
                category,
                System.currentTimeMillis(),
            )
        }
        return null
    }

    // Preloads the image at 64x64 without keeping it in the memory cache
    private suspend fun loadImage(context: Context, imageUrl: String) {
        val imageLoader = Coil.imageLoader(context)
        val requestBuilder = ImageRequest.Builder(context)
        requestBuilder.data(imageUrl)
        requestBuilder.size(64, 64)
        requestBuilder.memoryCachePolicy(CachePolicy.DISABLED)
        imageLoader.enqueue(requestBuilder.build())
    }

    @JvmStatic
    fun refreshNow(context: Context, accountId: Long, consoleType: ConsoleType, force: Boolean) {
        // Only the application context is passed to the queued coroutine.
        enqueueRefresh(context.applicationContext, accountId, consoleType, force)
    }

    fun scheduleRefresh(context: Context, accountId: Long, consoleType: ConsoleType) {
        if (!accountId.isValidAccountId) return
        val appContext = context.applicationContext
        // An immediate forced refresh is queued first, then the delayed retries below start.
        enqueueRefresh(appContext, accountId, consoleType, force = true)
        val cacheKey = buildCacheKey(accountId, consoleType)
        // Cancelling the older job drops its remaining delays, so retries restart from the first
        // delay.
        val previousRefreshJob = refreshJobs.remove(cacheKey)
        previousRefreshJob?.cancel()
        val refreshJob = scope.launch {
            runScheduledRefreshes(appContext, accountId, consoleType)
        }
        refreshJobs[cacheKey] = refreshJob
        // The two-argument remove deletes only while the key still maps to this job, so a
        // cancelled older job finishing late cannot evict its replacement.
        refreshJob.invokeOnCompletion {
            refreshJobs.remove(cacheKey, refreshJob)
        }
    }

    private fun enqueueRefresh(context: Context, accountId: Long, consoleType: ConsoleType, force: Boolean) {
        if (!accountId.isValidAccountId) return
        val cacheKey = buildCacheKey(accountId, consoleType)
        // A refresh already queued for this key only gets marked as forced
        synchronized(refreshLock) {
            // add returns false when a run for this key is already queued; that run then picks up
            // the forced mark.
            if (!refreshLock.pending.add(cacheKey)) {
                if (force) refreshLock.forced.add(cacheKey)
                return
            }
        }
        // Launched outside the lock so the lock is held only for the set updates.
        scope.launch {
            runQueuedRefresh(force, context, accountId, consoleType, cacheKey)
        }
    }

    /** A queued refresh: leaves the queue (taking a forced mark left meanwhile) and runs. */
    private suspend fun runQueuedRefresh(
        force: Boolean,
        context: Context,
        accountId: Long,
        consoleType: ConsoleType,
        cacheKey: String,
    ) {
        // Removing the key before running lets a request arriving during the run queue a fresh run
        // instead of being merged into this one.
        val forced = synchronized(refreshLock) {
            refreshLock.pending.remove(cacheKey)
            refreshLock.forced.remove(cacheKey) || force
        }
        try {
            refreshIfStale(context, accountId, consoleType, forced)
        } catch (e: Exception) {
            // Cancellation is rethrown so cancelling the scope or a job still stops the coroutine.
            if (e is kotlinx.coroutines.CancellationException) throw e
            Logger2.error(e, "Recent played game refresh failed. accountId={}", accountId.toLogValue())
        }
    }

    /** After a session, the servers list the game played with some delay: asks again a few times. */
    private suspend fun runScheduledRefreshes(context: Context, accountId: Long, consoleType: ConsoleType) {
        // Delays run one after another, so the retries fire about 30 s, 150 s and 450 s after
        // scheduling, each forced.
        for (delayMs in SCHEDULED_REFRESH_DELAYS_MS) {
            kotlinx.coroutines.delay(delayMs)
            enqueueRefresh(context, accountId, consoleType, force = true)
        }
    }

    private val SCHEDULED_REFRESH_DELAYS_MS = longArrayOf(30_000L, 120_000L, 300_000L)

    private suspend fun syncRecentGames(
        context: Context,
        prefs: PreferenceManager,
        pinnedAccountId: Long,
        pinnedToken: String,
        force: Boolean,
    ): Boolean {
        val installedGames = withContext(Dispatchers.Main) {
            accountPreferenceLoader(context, prefs, pinnedAccountId)
        }
        // No installed games counts as success; a forced sync still publishes UNAVAILABLE with an
        // empty list.
        if (installedGames.isEmpty()) {
            if (force) {
                withContext(Dispatchers.Main) {
                    recentGamesSync(context, pinnedAccountId, PsnLoadState.UNAVAILABLE, emptyList())
                }
            }
            return true
        }
        // Null when zero or several games are installed, which turns off the single-game fallbacks
        // below.
        val singleGame = installedGames.singleOrNull()

        val libraryResult = buildLibraryResult(pinnedAccountId, pinnedToken, installedGames, force)

        if (libraryResult.matches.isNotEmpty()) {
            withContext(Dispatchers.Main) {
                SavePsnDuidsContinuation(prefs, libraryResult)()
            }
        }

        if (force) {
            // The game list is built only when the library loaded; any other status is published
            // with an empty list.
            val gameStates = if (libraryResult.status == PsnLoadState.LOADED) {
                GameLibraryUtils.INSTANCE.buildRecentGames(
                    installedGames,
                    libraryResult.matches,
                    libraryResult.titlesInListOrder,
                    libraryResult.firstPageTitleIds
                )
            } else {
                emptyList()
            }
            withContext(Dispatchers.Main) {
                recentGamesSync(context, pinnedAccountId, libraryResult.status, gameStates)
            }
        }

        // With exactly one installed game the plain title fetch for its consoleId is used; with
        // several, false is returned and the throttle stamp stays unset.
        if (libraryResult.status != PsnLoadState.LOADED) {
            return singleGame?.let {
                fetchAndStoreGame(context, prefs, pinnedAccountId, pinnedToken, ConsoleType.PS5, it.consoleId)
            } ?: false
        }

        val titles = libraryResult.titlesInListOrder
        // For example, if findBestMatch finds nothing and readToEnd is false, the game stays
        // PendingMatch rather than NoMatch.
        val matches = installedGames.associate { installedGame ->
            val libraryMatch = libraryResult.matches[installedGame.consoleId]
            // Without a matching title a game only counts as unmatched when the title list is complete
            installedGame.consoleId to when {
                libraryMatch == null -> PendingMatch
                libraryMatch.titleIds.isEmpty() -> NoMatch
                else -> GameLibraryUtils.findBestMatch(libraryMatch, titles)?.let { MatchedGame(it) }
                    ?: if (!libraryResult.readToEnd) PendingMatch else NoMatch
            }
        }
        // A single unmatched game falls back to the unfiltered title list fetch for its consoleId.
        if (singleGame != null && matches[singleGame.consoleId] is NoMatch) {
            return fetchAndStoreGame(context, prefs, pinnedAccountId, pinnedToken, ConsoleType.PS5, singleGame.consoleId)
        }

        val updatedAt = System.currentTimeMillis()
        // Keeps installedGames order; PendingMatch stores null for its consoleId, while NoMatch
        // leaves it out of the map.
        val changedEntries = LinkedHashMap<String, RecentPlayedGameModel.RecentPlayedGameInfo?>()
        for ((consoleId, match) in matches) {
            when (match) {
                is MatchedGame -> {
                    val psnGame = match.psnGame
                    changedEntries[consoleId] = RecentPlayedGameModel.RecentPlayedGameInfo(
                        pinnedAccountId,
                        "PS5",
                        consoleId,
                        psnGame.name,
                        psnGame.imageUrl,
                        psnGame.folderName,
                        updatedAt
                    )
                }
                PendingMatch -> changedEntries[consoleId] = null
                NoMatch -> Unit
            }
        }
        // Read on Main so images are preloaded only when an entry's URL differs from the one
        // already kept for that console.
        val existingImageUrlsByConsoleId = withContext(Dispatchers.Main) {
            keptImageUrls(installedGames, prefs, pinnedAccountId)
        }
        for ((consoleId, entry) in changedEntries) {
            if (entry != null && entry.localizedImageUrl != existingImageUrlsByConsoleId[consoleId]) {
                loadImage(context, entry.localizedImageUrl)
            }
        }

        val changed = withContext(Dispatchers.Main) {
            ApplyRecentPlayedGamesTask(prefs, pinnedAccountId, changedEntries).run()
        }
        // As in fetchAndStoreGame, the sync counts as success whether or not anything changed.
        if (changed) bumpWidgets(context)
        return true
    }
}
