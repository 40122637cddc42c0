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
import androidx.compose.ui.text.AnnotatedString
import com.bellarex.psplay.preference.PreferenceManager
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
import org.robolectric.annotation.Config

/** A registered console's own settings, opened from the TV home's "Console settings" (ConsoleSettingsScreenKt). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class ConsoleSettingsScreenTest {
    @Test
    fun renamesTheConsoleAndSetsItToConnectOnLaunch() {
        val (prefs, id, activity) = home()
        val root = activity.window.decorView
        click(root, "Console settings")
        assertTrue(texts(root).contains("Living Room PS5 settings"))
        type(root, "Den")
        assertEquals("Den", prefs.getConsoleSettingsOverride(id).customConsoleName)
        click(root, "Connect on launch")
        assertEquals(id, prefs.autoConnectOnLaunchConsoleId)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals("Den", texts(root).first())
        // Back on the home, the carousel returns to the console's card with the focus on "Console settings".
        assertEquals(true, nodes(root).first { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "Console settings" }
            .let { generateSequence(it) { n -> n.parent }.first { n -> SemanticsProperties.Focused in n.config } }
            .config[SemanticsProperties.Focused])

        // An emptied name keeps no settings of its own: the console is listed under its registered name again.
        click(root, "Console settings")
        type(root, "")
        assertNull(prefs.getConsoleSettingsOverride(id))
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals("Living Room PS5", texts(root).first())
    }

    /** The console's own stream settings: the first commit's rows (SettingsScreen) under "Own stream settings". */
    @Test
    fun theConsolesOwnStreamSettingsAreKeptForIt() {
        val (prefs, id, activity) = home()
        val root = activity.window.decorView
        click(root, "Console settings")
        assertEquals(false, texts(root).contains("Frame rate"))
        click(root, "Own stream settings")
        click(root, "Super resolution (FSR)")
        assertTrue(texts(root).containsAll(listOf("Resolution", "Frame rate", "Bitrate", "Sharpening", "Audio buffer size")))
        assertEquals(true, prefs.getConsoleSettingsOverride(id).localStreamSettingsOverride.useSuperResolution)
    }

    /** The TV home with one registered console: its preferences, the console's id and the screen's activity. */
    private fun home(): Triple<PreferenceManager, String, ComponentActivity> {
        ConsoleDiscoveryTest.forgetPreferenceManager()
        val app = RuntimeEnvironment.getApplication()
        // The TV's home (a phone's is the console carousel).
        shadowOf(app.packageManager).setSystemFeature("android.software.leanback", true)
        val prefs = PreferenceManager.getInstance(app)
        prefs.replaceRemotePlayRegistrations(listOf(PSRegistrationModel("Living Room PS5", "Living Room PS5",
            "A0B1C2D3E4F5", "", "", "StandInPlayer", 1234567890123L, true)))
        val id = prefs.loadRemotePlayProfilePreferences().single().let { "${it.accountId}:${it.mac}" }
        val connector = RegistrationConnector(app, prefs, Handler(Looper.getMainLooper()),
            { Unit }, { Unit }, { _, _ -> Unit }, { _, _, _ -> Unit }, false)
        // The home's consoles as the main screen's shell reads them (ConnectionContentHost).
        val consoles = { prefs.loadRemotePlayProfilePreferences().map { ConsoleInfoFactory.createConsoleInfo(it, prefs, app) } }
        val screen = TvHomeScreen({ _: Any? -> Unit }, null, connector, null, false, consoles, null, false, { id },
            null, null, null, null, false, null, null, null, false, false, null, null, null, null, null, null, null)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { screen.invoke(null, null, currentComposer, 0) }
        idle()
        return Triple(prefs, id, activity)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun type(root: View, text: String) {
        nodes(root).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString(text))
        idle()
    }

    private fun click(root: View, text: String) {
        nodes(root).first { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == text }
            .let { generateSequence(it) { n -> n.parent }.first { n -> SemanticsActions.OnClick in n.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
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
