package unnamed

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.glance.appwidget.GlanceAppWidgetManager
import com.bellarex.psplay.preference.PreferenceManager
import com.bellarex.psplay.EditProfilesActivity
import com.bellarex.psplay.RemoteActivity
import com.bellarex.psplay.preference.TokenModel
import com.bellarex.psplay.ui.widget.game.GameWidgetLaunchActivity
import com.bellarex.psplay.ui.widget.game.PxPlayGameWidgetConfigActivity
import com.bellarex.psplay.ui.widget.game.PxPlayGameWidgetReceiver
import com.bellarex.remoteplay.registration.PSRegistrationModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import psplay.grill.com.start.StartDriver
import psplay.stubs.console.ConsoleStandIn
import stub.psn.SignInService

/**
 * The game home-screen widget (PxPlayGameWidgetReceiver → GameWidgetLoader → WidgetContentLambda 7 → GameWidgetCard):
 * with the game picked on its settings screen (PxPlayGameWidgetConfigActivity: the account's recently played games on
 * its console) the widget draws the game and its console's name (the registration's, as ConsoleInfoFactory gives it), and a tap on the card starts the launch
 * activity on the "start" intent (ActionType.START_GAME), which has the sign-in stand-in start the game on the
 * console the search finds (the console stand-in) and opens the stream; removing the widget drops its settings.
 */
@RunWith(RobolectricTestRunner::class)
class GameWidgetTest {
    @Test
    fun theSettingsScreenSavesARecentlyPlayedGameAndATapStartsItOnTheConsole() {
        val app = RuntimeEnvironment.getApplication()
        // What the manifest's androidx.startup provider does in the app (Robolectric starts no provider).
        dropWorkManager()
        androidx.work.WorkManager.initialize(app, androidx.work.Configuration.Builder().build())
        val token = PsnTokenMapper.toTokenInfo(RecentPlayedGamesTest().webSignIn())
        link(token)
        // The console stand-in is the account's PS5 at the sign-in stand-in: the app kept its PSN device id.
        PreferenceManager.getInstance(app).savePs5PsnDuids(mapOf("${token.accountId}:${console.hostId}" to DUID))

        val receiver = ComponentName(app, PxPlayGameWidgetReceiver::class.java)
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        manager.addInstalledProvider(AppWidgetProviderInfo().apply { provider = receiver; minWidth = 180; minHeight = 180 })
        manager.bindAppWidgetId(5, receiver)
        // The receiver's onUpdate (Robolectric hands an APPWIDGET_UPDATE to both widgets' receivers, whatever its component).
        kotlinx.coroutines.runBlocking {
            PxPlayGameWidgetReceiver().glanceAppWidget.update(app, GlanceAppWidgetManager(app).getGlanceIdBy(5))
        }
        val settings = StartDriver()
        settings.launch(settingsIntent())
        settings.run("wait:3000;click:Stand-In Racer;click:Starts the game;click:Save;wait:1000")
        assertTrue(settings.current().isFinishing)
        settings.close()
        var view: View? = null
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end && (view == null || "Stand-In Racer" !in texts(view))) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
            view = manager.getViewFor(5)
        }
        assertTrue(texts(view!!).toString(), texts(view).containsAll(listOf("Stand-In Racer", "PS5-1")))

        clickables(view).first().performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals("com.bellarex.psplay.ui.widget.game.GameWidgetLaunchActivity", started.component!!.className)
        assertEquals("pxplay-game-widget://pxwidget.example/5/start", started.dataString)
        val launch = Robolectric.buildActivity(GameWidgetLaunchActivity::class.java, started).setup()
        val startEnd = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < startEnd && !launch.get().isFinishing) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertEquals(listOf(DUID, "PPSA01234"), service.launches.values.single().toList())
        val stream = shadowOf(app).nextStartedActivity
        assertEquals(RemoteActivity::class.java.name, stream.component!!.className)
        assertEquals("pxplay-game-widget://widget.example/5/stream", stream.dataString)
        launch.pause().stop().destroy()

        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).setComponent(receiver)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 5))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(AppUtilsKt.loadGameWidgetConfig(app, 5))
    }

    @Test
    fun aRefusedSignInAsksForItAndItsButtonOpensTheAccounts() {
        val token = PsnTokenMapper.toTokenInfo(RecentPlayedGamesTest().webSignIn())
        // Both ways to renew the account's PSN API token are dead: the sign-in server refuses the renewal.
        token.setPsnApiTokens("dead", "dead")
        token.setNpsso("")
        saveGame(token)
        val driver = StartDriver()
        try {
            driver.launch(buildLaunchIntent(5, RuntimeEnvironment.getApplication(), true))
            driver.run("wait:2000")
            assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Sign in to PSN",
                "The PSN sign-in of this account has expired. Sign in again to start the game.", "Sign in again", "Close")))
            driver.run("click:Sign in again")
            assertEquals(EditProfilesActivity::class.java, driver.current().javaClass)
            assertTrue(service.launches.isEmpty())
        } finally {
            driver.close()
        }
    }

    @Test
    fun anExpiredSignInListsNoGameOnTheSettingsScreen() {
        val token = PsnTokenMapper.toTokenInfo(RecentPlayedGamesTest().webSignIn())
        token.setPsnApiTokens("dead", "dead")
        token.setNpsso("")
        link(token)
        val driver = StartDriver()
        try {
            driver.launch(settingsIntent())
            driver.run("wait:3000")
            assertTrue(driver.texts().toString(), "The PSN sign-in of this account has expired. Sign in again to start the game." in driver.texts())
            assertTrue("Stand-In Racer" !in driver.texts())
        } finally {
            driver.close()
        }
    }

    private fun settingsIntent() = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
        .setClass(RuntimeEnvironment.getApplication(), PxPlayGameWidgetConfigActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 5)

    /** The account signed in (token) and its console (the console stand-in) linked; widget 5's saved game on it. */
    private fun saveGame(token: TokenModel.TokenInfo) {
        val app = RuntimeEnvironment.getApplication()
        link(token)
        app.getSharedPreferences("pxplay_game_widget_config", 0).edit()
            .putLong("w_5_account", token.accountId).putString("w_5_console", "${token.accountId}:${console.hostId}")
            .putString("w_5_console_name", "Living room").putString("w_5_title", "PPSA01234_00")
            .putString("w_5_duid", DUID).putString("w_5_game_name", "Astro Trip")
            .putInt("w_5_body", ActionType.START_GAME.code).commit()
    }

    private fun link(token: TokenModel.TokenInfo) {
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getInstance(app).saveOrUpdateTokenInfo(token)
        PreferenceManager.getInstance(app).replaceRemotePlayRegistrations(arrayListOf(
            PSRegistrationModel("Living room", "PS5-1", console.hostId, "3132", null, "player1", token.accountId, true)))
    }

    private val service = SignInService()
    private val console = ConsoleStandIn("12345678", true, OFFSET).apply { state = 200 }

    @org.junit.Before
    fun reachStandIns() {
        ConsoleDiscoveryTest.forgetPreferenceManager() // an instance from an earlier test holds that test's application
        // The library's shared AndroidViewModelFactory keeps the application it first met (an earlier test's).
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }.set(null, null)
        System.setProperty(HttpClients.ENDPOINT_PROPERTY, service.endpoint())
        System.setProperty("psplay.console.host", "127.0.0.1")
        System.setProperty("psplay.console.portOffset", OFFSET.toString())
    }

    @org.junit.After
    fun closeStandIns() {
        service.close()
        console.close()
        for (name in listOf("psplay.console.host", "psplay.console.portOffset", HttpClients.ENDPOINT_PROPERTY)) System.clearProperty(name)
    }

    @org.junit.After
    fun dropWorkManagerAfter() = dropWorkManager()

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View) = all(view).filterIsInstance<TextView>().map { it.text.toString() }

    private fun clickables(view: View) = all(view).filter { it.hasOnClickListeners() }

    companion object {
        /** WorkManager keeps one instance a process, bound to an earlier test's application: dropped before and after. */
        @JvmStatic
        fun dropWorkManager() {
            val impl = Class.forName("androidx.work.impl.WorkManagerImpl")
            for (name in listOf("sDelegatedInstance", "sDefaultInstance")) impl.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }

        /** The stand-in account's PS5 (stub/psn/accounts.json): the game start command names it. */
        private const val DUID = "0000000700410081ABCDEF0123456789ABCDEF0123456789"
        private val OFFSET = 10000 + java.util.Random().nextInt(13000)
    }
}
