package unnamed

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bellarex.psplay.preference.PreferenceManager
import com.bellarex.remoteplay.registration.PSRegistrationModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The phone home lists the registered consoles through the first commit's rows (ConsoleListContent, ConsoleItemContent). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class PhoneConsoleListTest {
    @Test
    fun listsTheConsolesAsRowsWhoseTapAndSettingsButtonWork() {
        ConsoleDiscoveryTest.forgetPreferenceManager()
        val app = RuntimeEnvironment.getApplication()
        val connector = RegistrationConnector(app, PreferenceManager.getInstance(app), Handler(Looper.getMainLooper()),
            { Unit }, { Unit }, { _, _ -> Unit }, { _, _, _ -> Unit }, false)
        fun console(id: String, name: String) = RegisteredConsole(id, name, ConsoleType.PS5, PresenceStatus.Unavailable,
            "", 1234567890123L, null, null, false, false, "")
        val consoles = listOf(console("1234567890123:aa:bb", "Living room"), console("1234567890123:cc:dd", "Study"))
        val screen = TvHomeScreen({ _: Any? -> Unit }, null, connector, null, false, { consoles }, null, false,
            { "1234567890123:cc:dd" }, null, null, null, null, false, null, null, null, false, false, null, null, null,
            null, null, null, null)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { screen.invoke(null, null, currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        // Each row has the first commit's type icon, wake-up and settings buttons.
        assertEquals(listOf("PS5", "Wake up", "Console settings", "PS5", "Wake up", "Console settings"), nodes(root)
            .flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() })

        // A tap on a row does what a card's did: the console becomes the current one and the focus goes to Connect.
        click(node(root, "Living room"))
        assertTrue(generateSequence(node(root, "Connect")) { it.parent }
            .first { SemanticsProperties.Focused in it.config }.config[SemanticsProperties.Focused])
        click(node(root, "Connect"))
        assertEquals("1234567890123:aa:bb", connector.hostAddress)

        // The second row's settings button opens that console's own settings.
        click(nodes(root).filter { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Console settings") }[1])
        assertTrue(texts(root).contains("Study settings"))
    }

    @Test
    fun aRowsWakeUpButtonRunsTheWakeUpOfItsConsole() {
        ConsoleDiscoveryTest.forgetPreferenceManager()
        SyncHolder.manager = null // a manager of an earlier test holds that test's application
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferenceManager.getInstance(app)
        prefs.replaceRemotePlayRegistrations(listOf(PSRegistrationModel("PS5-elsewhere", null, "0A0B0C0D0E0F", "3132",
            null, null, 1234567890123L, true)))
        val consoles = { prefs.loadRemotePlayProfilePreferences().map { ConsoleInfoFactory.createConsoleInfo(it, prefs, app) } }
        val connector = RegistrationConnector(app, prefs, Handler(Looper.getMainLooper()),
            { Unit }, { Unit }, { _, _ -> Unit }, { _, _, _ -> Unit }, false)
        val screen = TvHomeScreen({ _: Any? -> Unit }, null, connector, null, false, consoles, null, false, { null },
            null, null, null, null, false, null, null, null, false, false, null, null, null, null, null, null, null)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { screen.invoke(null, null, currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()

        // No console with its MAC answers the search on this network: the widget's wake-up says so and sends nothing.
        click(nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Wake up") })
        ConsoleWidgetWakeTest.await({ ShadowToast.getTextOfLatestToast() != null }, 10000)
        assertEquals("PS5-elsewhere was not found on this network", ShadowToast.getTextOfLatestToast())
    }

    private fun node(root: View, text: String): SemanticsNode =
        nodes(root).first { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == text }

    private fun click(node: SemanticsNode) {
        generateSequence(node) { n -> n.parent }.first { n -> SemanticsActions.OnClick in n.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts(root: View): List<String> =
        nodes(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { s -> s.text } }

    private fun nodes(view: View): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun add(node: SemanticsNode) { out += node; node.children.forEach(::add) }
        if (view is ViewRootForTest) add(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) (0 until view.childCount).forEach { out += nodes(view.getChildAt(it)) }
        return out
    }
}
