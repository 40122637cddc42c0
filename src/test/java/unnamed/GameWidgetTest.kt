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
import com.bellarex.psplay.ui.widget.game.PxPlayGameWidgetReceiver
import com.bellarex.remoteplay.registration.PSRegistrationModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The game home-screen widget (PxPlayGameWidgetReceiver → GameWidgetLoader → WidgetContentLambda 7 → GameWidgetCard):
 * with a widget's saved game (the keys AppUtilsKt.loadGameWidgetConfig reads; the settings screen that writes them is
 * not in the build yet) the widget draws the game and its console's name (the registration's, as ConsoleInfoFactory gives it), and a tap on the card starts the launch
 * activity on the "start" intent (ActionType.START_GAME); removing the widget drops its settings.
 */
@RunWith(RobolectricTestRunner::class)
class GameWidgetTest {
    @Test
    fun theWidgetDrawsTheSavedGameAndATapStartsIt() {
        val app = RuntimeEnvironment.getApplication()
        // What the manifest's androidx.startup provider does in the app (Robolectric starts no provider).
        dropWorkManager()
        androidx.work.WorkManager.initialize(app, androidx.work.Configuration.Builder().build())
        PreferenceManager.getInstance(app).replaceRemotePlayRegistrations(arrayListOf(
            PSRegistrationModel("Living room", "PS5-1", "0A0B0C0D0E0F", "3132", null, "player1", 1234567890123L, true)))
        app.getSharedPreferences("pxplay_game_widget_config", 0).edit()
            .putLong("w_5_account", 1234567890123L).putString("w_5_console", "1234567890123:0A0B0C0D0E0F")
            .putString("w_5_console_name", "Living room").putString("w_5_title", "PPSA01234_00")
            .putString("w_5_game_name", "Astro Trip").putInt("w_5_body", ActionType.START_GAME.code).commit()

        val receiver = ComponentName(app, PxPlayGameWidgetReceiver::class.java)
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        manager.addInstalledProvider(AppWidgetProviderInfo().apply { provider = receiver; minWidth = 180; minHeight = 180 })
        manager.bindAppWidgetId(5, receiver)
        // The receiver's onUpdate (Robolectric hands an APPWIDGET_UPDATE to both widgets' receivers, whatever its component).
        kotlinx.coroutines.runBlocking {
            PxPlayGameWidgetReceiver().glanceAppWidget.update(app, GlanceAppWidgetManager(app).getGlanceIdBy(5))
        }
        var view: View? = null
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end && (view == null || "Astro Trip" !in texts(view))) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
            view = manager.getViewFor(5)
        }
        assertTrue(texts(view!!).toString(), texts(view).containsAll(listOf("Astro Trip", "PS5-1")))

        clickables(view).first().performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals("com.bellarex.psplay.ui.widget.game.GameWidgetLaunchActivity", started.component!!.className)
        assertEquals("pxplay-game-widget://pxwidget.example/5/start", started.dataString)

        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).setComponent(receiver)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 5))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(AppUtilsKt.loadGameWidgetConfig(app, 5))
    }

    /** WorkManager keeps one instance a process, bound to an earlier test's application: dropped before and after. */
    @org.junit.After
    fun dropWorkManager() {
        val impl = Class.forName("androidx.work.impl.WorkManagerImpl")
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) impl.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    }

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View) = all(view).filterIsInstance<TextView>().map { it.text.toString() }

    private fun clickables(view: View) = all(view).filter { it.hasOnClickListeners() }
}
