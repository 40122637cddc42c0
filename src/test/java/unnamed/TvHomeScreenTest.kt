package unnamed

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bellarex.psplay.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The TV home screen (tv_home): the registered consoles as cards, opening on the one chosen
 * last; the current card's console connects, the link card opens the registration. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class TvHomeScreenTest {
    @Test
    fun listsTheRegisteredConsoleAndConnectsToIt() {
        ConsoleDiscoveryTest.forgetPreferenceManager()
        val app = RuntimeEnvironment.getApplication()
        // A TV: the carousel (a phone lists the consoles instead: PhoneConsoleListTest).
        shadowOf(app.packageManager).setSystemFeature("android.software.leanback", true)
        val connector = RegistrationConnector(app, PreferenceManager.getInstance(app), Handler(Looper.getMainLooper()),
            { Unit }, { Unit }, { _, _ -> Unit }, { _, _, _ -> Unit }, false)
        fun console(id: String, name: String) = RegisteredConsole(id, name, ConsoleType.PS5, PresenceStatus.Unavailable,
            "", 1234567890123L, null, null, false, false, "")
        val consoles = listOf(console("1234567890123:aa:bb", "Living room"), console("1234567890123:cc:dd", "Study"))
        val events = mutableListOf<Any?>()
        val screen = TvHomeScreen({ e: Any? -> events += e; Unit }, null, connector, null, false, { consoles },
            null, false, { "1234567890123:cc:dd" }, null, null, null, null, false, null, null, null, false, false, null,
            null, null, null, null, null, null)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { screen.invoke(null, null, currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        assertEquals(listOf("Living room", "Study", "Link a new console", "Connect", "Console settings", "Settings"), texts(root))

        // The carousel opens on the console chosen last, the focus on its connect button.
        assertEquals(true, generateSequence(node(root, "Connect")) { it.parent }
            .first { SemanticsProperties.Focused in it.config }.config[SemanticsProperties.Focused])
        click(root, "Connect")
        assertEquals("1234567890123:cc:dd", connector.hostAddress)
        // No registration stored for this console: the connector's search ends at once with its own message.
        assertEquals("Console not found.", ShadowToast.getTextOfLatestToast())
        assertFalse(connector.isStarted.get())

        click(root, "Living room")
        click(root, "Connect")
        assertEquals("1234567890123:aa:bb", connector.hostAddress)
        click(root, "Link a new console")
        assertEquals(listOf<Any?>(AnalyticsEvent.CarouselLinkCard), events)
    }

    @Test
    fun goesToAConsoleRegisteredWhileTheRegistrationWasOpen() {
        ConsoleDiscoveryTest.forgetPreferenceManager()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature("android.software.leanback", true)
        val connector = RegistrationConnector(app, PreferenceManager.getInstance(app), Handler(Looper.getMainLooper()),
            { Unit }, { Unit }, { _, _ -> Unit }, { _, _, _ -> Unit }, false)
        fun console(id: String, name: String) = RegisteredConsole(id, name, ConsoleType.PS5, PresenceStatus.Unavailable,
            "", 1234567890123L, null, null, false, false, "")
        val consoles = (1..6).map { console("1234567890123:0$it", "PS5 $it") }.toMutableList()
        val screen = TvHomeScreen({ _: Any? -> Unit }, null, connector, null, false, { consoles.toList() }, null,
            false, { null }, null, null, null, null, false, null, null, null, false, false, null, null, null, null,
            null, null, null)
        var home by mutableStateOf(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // As the nav host keeps tv_home's saved state while tv_register_console is open.
            val holder = rememberSaveableStateHolder()
            if (home) holder.SaveableStateProvider("tv_home") { screen.invoke(null, null, currentComposer, 0) }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        assertTrue(texts(root).contains("PS5 1"))

        // The registration screen registers a seventh console; back home, the row scrolls to its card (off screen
        // before) and Connect, focused, connects it.
        home = false
        shadowOf(Looper.getMainLooper()).idle()
        consoles += console("1234567890123:07", "Den")
        home = true
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(root).contains("Den"))
        assertFalse(texts(root).contains("PS5 1"))
        assertEquals(true, generateSequence(node(root, "Connect")) { it.parent }
            .first { SemanticsProperties.Focused in it.config }.config[SemanticsProperties.Focused])
        click(root, "Connect")
        assertEquals("1234567890123:07", connector.hostAddress)
    }

    private fun node(root: View, text: String): SemanticsNode =
        nodes(root).first { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == text }

    private fun click(root: View, text: String) {
        node(root, text)
            .let { generateSequence(it) { n -> n.parent }.first { n -> SemanticsActions.OnClick in n.config } }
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
