package unnamed

import com.bellarex.psplay.preference.PreferenceManager
import com.bellarex.psplay.preference.RecentPlayedGameModel.RecentPlayedGameInfo
import com.bellarex.psplay.preference.TokenModel
import com.bellarex.remoteplay.registration.PSRegistrationModel
import android.net.NetworkCapabilities
import kotlinx.coroutines.GlobalScope
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import coil.Coil
import coil.ImageLoader
import com.bellarex.psplay.model.RecentlyPlayedGame
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stub.psn.SignInService

/** The PSN API token the recently played lookup uses (TokenCache), and how the looked-up games are kept. */
@RunWith(RobolectricTestRunner::class)
class RecentPlayedGamesTest {
    private lateinit var service: SignInService

    @Before
    fun start() {
        service = SignInService()
        System.setProperty(HttpClients.ENDPOINT_PROPERTY, service.endpoint())
        forgetPreferenceManager()
    }

    @After
    fun stop() {
        System.clearProperty(HttpClients.ENDPOINT_PROPERTY)
        service.close()
    }

    private fun forgetPreferenceManager() {
        PreferenceManager::class.java.getDeclaredField("managerInstance").apply { isAccessible = true }.set(null, null)
    }

    private fun prefs() = PreferenceManager.getInstance(RuntimeEnvironment.getApplication())

    /** The web sign-in as the WebView does it: the redirect's code and the npsso cookie of the page (StreamResultTest too). */
    @JvmOverloads
    fun webSignIn(email: String = "player@example.test", password: String = "secret"): PsnLoginResult {
        val browser = OkHttpClient.Builder().followRedirects(false).build()
        val page = HttpClients.route(LoginRequest.loginUrl("duid-1").toHttpUrl())
        val form = FormBody.Builder().add("username", email).add("password", password)
            .add("redirect_uri", LoginRequest.REDIRECT_URI).build()
        browser.newCall(Request.Builder().url(page).post(form).build()).execute().use { answer ->
            val code = answer.header("Location")!!.toHttpUrl().queryParameter("code")!!
            val npsso = answer.header("Set-Cookie")!!.substringAfter("npsso=").substringBefore(";")
            return LoginRequest(code, npsso).send()!!
        }
    }

    @Test
    fun signedInAccountGetsARenewedApiTokenThatReadsItsTitles() {
        val result = webSignIn()
        prefs().saveOrUpdateTokenInfo(PsnTokenMapper.toTokenInfo(result))
        service.expire(result.psnApiAccessToken)

        val lookup = TokenCache.lookupToken(prefs(), result.accountId)
        assertFalse(lookup.unreachable)
        assertNotNull(lookup.token)
        assertNotEquals(result.psnApiAccessToken, lookup.token)
        val titles = Request.Builder().url("https://m.np.playstation.com/api/gamelist/v2/users/me/titles?limit=5&offset=0")
            .header("Authorization", "Bearer ${lookup.token}").build()
        HttpClients.shared.newCall(titles).execute().use { assertTrue(it.body!!.string().contains("Stand-In Racer")) }
        // The renewed pair is kept: a new start reads it back.
        forgetPreferenceManager()
        assertEquals(lookup.token, prefs().getTokenInfoForAccountId(result.accountId).psnApiAccessToken)
        // Within its lifetime the same token is handed out again without asking the server.
        service.close()
        assertEquals(lookup.token, TokenCache.lookupToken(prefs(), result.accountId).token)
    }

    @Test
    fun refusedRenewalMarksTheApiTokenExpiredWhileAnUnreachableServerKeepsIt() {
        val info = TokenModel.TokenInfo(42L, "Other", "a", "r", "p", null, "api", "unknown-refresh", 0L)
        prefs().saveOrUpdateTokenInfo(info)
        service.close()
        val offline = TokenCache.lookupToken(prefs(), 42L)
        assertNull(offline.token)
        assertTrue(offline.unreachable)
        assertEquals("api", prefs().getTokenInfoForAccountId(42L).psnApiAccessToken)

        service = SignInService()
        System.setProperty(HttpClients.ENDPOINT_PROPERTY, service.endpoint())
        val refused = TokenCache.lookupToken(prefs(), 42L)
        assertNull(refused.token)
        assertFalse(refused.unreachable)
        assertTrue(prefs().getTokenInfoForAccountId(42L).hasExpiredPsnApiToken())
        assertFalse(prefs().getTokenInfoForAccountId(42L).hasPsnApiTokens())
    }

    @Test
    fun ps5LibraryReadReplacesMatchedGamesAndDropsPendingOnes() = runBlocking {
        val racer = RecentPlayedGameInfo(7L, "PS5", "console-a", "Racer", "https://image.example.test/racer.png", "ps5_native_game", 1L)
        prefs().saveOrUpdateRecentPlayedGameInfo(racer)
        prefs().saveOrUpdateRecentPlayedGameInfo(racer.forConsole("console-b"))
        prefs().saveOrUpdateRecentPlayedGameInfo(racer.forConsole("console-c"))
        val updates = LinkedHashMap<String, RecentPlayedGameInfo?>()
        updates["console-a"] = RecentPlayedGameInfo(7L, "PS5", "console-a", "Adventure", "https://image.example.test/adventure.png", "ps5_native_game", 2L)
        updates["console-b"] = null

        assertTrue(ApplyRecentPlayedGamesTask(prefs(), 7L, updates).run())
        forgetPreferenceManager()
        assertEquals("Adventure", prefs().getRecentPlayedGame(7L, "PS5", "console-a").localizedName)
        assertNull(prefs().getRecentPlayedGame(7L, "PS5", "console-b"))
        assertEquals("Racer", prefs().getRecentPlayedGame(7L, "PS5", "console-c").localizedName)
        // The same read again, only later, changes no game shown.
        updates["console-a"] = updates["console-a"]!!.let {
            RecentPlayedGameInfo(7L, "PS5", "console-a", it.localizedName, it.localizedImageUrl, it.category, 3L)
        }
        assertFalse(ApplyRecentPlayedGamesTask(prefs(), 7L, updates).run())
    }
    @Test
    fun rowShowsTheGamesOfTheLibraryRead() {
        val result = webSignIn()
        prefs().saveOrUpdateTokenInfo(PsnTokenMapper.toTokenInfo(result))
        val token = TokenCache.lookupToken(prefs(), result.accountId).token!!
        fun read(path: String) = HttpClients.shared.newCall(Request.Builder().url("https://m.np.playstation.com/api$path")
            .header("Authorization", "Bearer $token").build()).execute().use { JSONObject(it.body!!.string()) }
        // The library read as the sync makes it: the titles played, the PS5 they are on.
        val titles = read("/gamelist/v2/users/me/titles?limit=100&offset=0").getJSONArray("titles")
        val library = (0 until titles.length()).map { titles.getJSONObject(it) }.map {
            InstalledGame(it.getString("titleId"), it.optString("localizedName", it.getString("name")), it.getString("localizedImageUrl"),
                it.getString("category"), GameLibraryUtils.parseIsoTimestamp(it.getString("lastPlayedDateTime")))
        }
        val ps5 = read("/cloudAssistedNavigation/v2/users/me/clients?platform=PS5").getJSONArray("clients").getJSONObject(0)
        val name = ps5.getJSONObject("device").getString("name")
        val console = RegisteredPs5("console-1", name, name, ps5.getString("duid"), name)
        val games = GameLibraryUtils.INSTANCE.buildRecentGames(listOf(console),
            mapOf("console-1" to GameEntry(console.duid, name, library.map { it.titleId })), library, emptySet<String>())
        // Thumbnails go through the app's client: the stand-in refuses them, so the cards keep their placeholder.
        Coil.setImageLoader(ImageLoader.Builder(RuntimeEnvironment.getApplication()).okHttpClient(HttpClients.shared).build())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            RecentlyPlayedGamesSection.RecentlyPlayedGamesContent(RecentGamesList(result.accountId, games as List<RecentlyPlayedGame>),
                { _: Any? -> }, {}, {}, Modifier, false, null, 1f, currentComposer, 0)
        }
        for (t in 0 until 60) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        val shown = texts(activity.window.decorView)
        // Each game with its console; the app folder is left out; the first game holds the focus ("Start playing").
        assertTrue(shown.toString(), shown.containsAll(listOf("Recently played", "Stand-In Racer", "Old Adventure", "Living Room PS5", "Start playing")))
        assertFalse(shown.contains("Media Folder"))
    }

    @Test
    fun rowLoadsWithAsManyPlaceholdersAsTheLastListHad() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        RecentGamesSync.currentAccountId = 7L
        // Nothing kept yet: six placeholders; a kept count is capped at fifty.
        RecentlyPlayedCountUpdater(app, 7L).invoke(this)
        assertEquals(RecentGamesGrid(6), RecentGamesSync.state.value)
        prefs().setRecentlyPlayedGamesLastCount(80)
        RecentlyPlayedCountUpdater(app, 7L).invoke(this)
        assertEquals(RecentGamesGrid(50), RecentGamesSync.state.value)
    }

    /** Signed in with the stand-in's account, its PS5 registered (no device id kept yet), the row bound to it. */
    private fun signedInWithPs5(): PsnLoginResult {
        val app = RuntimeEnvironment.getApplication()
        val result = webSignIn()
        prefs().saveOrUpdateTokenInfo(PsnTokenMapper.toTokenInfo(result))
        prefs().replaceRemotePlayRegistrations(listOf(PSRegistrationModel("Living Room PS5", "Living Room PS5",
            "a0:b1:c2:d3:e4:f5", "rk", "rp", "StandInPlayer", result.accountId, true)))
        Coil.setImageLoader(ImageLoader.Builder(app).okHttpClient(HttpClients.shared).build())
        RecentGamesSync.currentAccountId = result.accountId
        return result
    }

    /** The sync runs on its own thread and hands its results to the main thread: let that run until [done]. */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    @Test
    fun syncKeepsTheSignedInAccountsLatestTitleForItsPs5() {
        val result = signedInWithPs5()
        val consoleId = "${result.accountId}:a0:b1:c2:d3:e4:f5"
        // As the main screen's device monitor asks after a sign-in.
        RefreshArtworkRef(TokenSaver(RuntimeEnvironment.getApplication(), GlobalScope))
            .invoke(result.accountId, prefs().getTokenInfoForAccountId(result.accountId), ConsoleType.PS5)
        awaitMain { prefs().getRecentPlayedGame(result.accountId, "PS5", consoleId) != null }
        val kept = prefs().getRecentPlayedGame(result.accountId, "PS5", consoleId)
        assertEquals("Stand-In Racer", kept.localizedName)
        assertEquals("https://image.api.playstation.com/racer.png", kept.localizedImageUrl)
        // Matched by name, the PS5's device id is kept for the next read; the row lists its games, folder left out.
        assertEquals("0000000700410081ABCDEF0123456789ABCDEF0123456789", prefs().getPs5PsnDuids()[consoleId])
        val row = RecentGamesSync.state.value as RecentGamesList
        assertEquals(listOf("Stand-In Racer", "Old Adventure"), row.games.map { it.title })
    }

    @Test
    fun unreachablePsnShowsOfflineAndAsksAgainWhenANetworkComesBack() {
        val result = signedInWithPs5()
        System.setProperty(HttpClients.ENDPOINT_PROPERTY, "http://127.0.0.1:1")
        RecentPlayedGames.refreshNow(RuntimeEnvironment.getApplication(), result.accountId, ConsoleType.PS5, true)
        awaitMain { RecentGamesSync.state.value == OfflineState }
        val watcher = RecentGamesSync.networkWatcher!!
        System.setProperty(HttpClients.ENDPOINT_PROPERTY, service.endpoint())
        val validated = ShadowNetworkCapabilities.newInstance()
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        watcher.networkCallback!!.onCapabilitiesChanged(ShadowNetwork.newInstance(77), validated)
        awaitMain { RecentGamesSync.state.value is RecentGamesList }
        assertNull(RecentGamesSync.networkWatcher)
    }

    private fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        fun add(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
            node.children.forEach { add(it) }
        }
        if (view is ViewRootForTest) add(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(texts(view.getChildAt(i)))
        return out
    }
}
