package unnamed

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bellarex.psplay.preference.PreferenceManager
import com.bellarex.psplay.ui.widget.console.PxPlayConsoleWidgetConfigActivity
import com.bellarex.psplay.ui.widget.console.PxPlayConsoleWidgetReceiver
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

/**
 * The console widget's settings screen (PxPlayConsoleWidgetConfigActivity → ConsoleWidgetLambda →
 * ConsoleWidgetConfigContent): for a registered console it preselects the account and the console, and Save stores
 * the widget's settings (PsRegistrationSubmitAction → ConsoleWidgetSaveCoroutine) and ends with RESULT_OK; the
 * widget's removal drops them (PxPlayConsoleWidgetReceiver).
 */
@RunWith(RobolectricTestRunner::class)
class ConsoleWidgetConfigTest {
    private lateinit var root: View

    @Test
    fun savingStoresTheWidgetsSettings() {
        ConsoleDiscoveryTest.forgetPreferenceManager()
        val app = RuntimeEnvironment.getApplication()
        // What the manifest's androidx.startup provider does in the app (Robolectric starts no provider).
        GameWidgetTest.dropWorkManager()
        androidx.work.WorkManager.initialize(app, androidx.work.Configuration.Builder().build())
        PreferenceManager.getInstance(app).replaceRemotePlayRegistrations(arrayListOf(
            PSRegistrationModel("Living room", "PS5-1", "0A0B0C0D0E0F", "3132", null, "player1", 1234567890123L, true)))
        val intent = Intent(app, PxPlayConsoleWidgetConfigActivity::class.java).putExtra("appWidgetId", 7)
        val controller = Robolectric.buildActivity(PxPlayConsoleWidgetConfigActivity::class.java, intent).setup()
        idle()
        root = controller.get().window.decorView
        assertTrue(texts().toString(), texts().containsAll(listOf("Console widget", "player1", "Save")))

        // The wake-up button's switch (the screen's only toggle). The menus stay closed: a pop-up's frames never end
        // under the paused looper.
        nodes().first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        click("Save")
        val end = System.currentTimeMillis() + 5000
        while (!controller.get().isFinishing && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }

        assertTrue(controller.get().isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).resultCode)
        assertEquals(7, shadowOf(controller.get()).resultIntent.getIntExtra("appWidgetId", 0))
        val saved = ByteUtils.loadWidgetConfig(app, 7)!!
        assertEquals("1234567890123:0A0B0C0D0E0F", saved.stableConsoleId)
        assertEquals(1234567890123L, saved.accountId)
        assertEquals(RemoteConnectMode.AUTOMATIC_PSN, saved.remoteConnectMode)
        assertEquals(BodyAction.NO_ACTION, saved.bodyAction)
        assertTrue(saved.showWakeUpButton)

        // Removing the widget from the home screen drops its settings (PxPlayConsoleWidgetReceiver.onDeleted).
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
            .setComponent(ComponentName(app, PxPlayConsoleWidgetReceiver::class.java))
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7))
        idle()
        assertNull(ByteUtils.loadWidgetConfig(app, 7))
    }

    private fun nodeWith(text: String) = nodes().first {
        it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true ||
            it.config.getOrNull(SemanticsProperties.EditableText)?.text == text
    }

    private fun click(text: String) {
        generateSequence(nodeWith(text)) { n -> n.parent }.first { n -> SemanticsActions.OnClick in n.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))

    private fun texts(): List<String> = nodes().flatMap {
        it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { s -> s.text } +
            listOfNotNull(it.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    /** The nodes of every window: the activity's and the menus' pop-ups. */
    private fun nodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        return (views.filterIsInstance<View>() + root).distinct().flatMap { nodes(it) }
    }

    private fun nodes(view: View): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun add(node: SemanticsNode) { out += node; node.children.forEach(::add) }
        if (view is ViewRootForTest) add(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) (0 until view.childCount).forEach { out += nodes(view.getChildAt(it)) }
        return out
    }
}
