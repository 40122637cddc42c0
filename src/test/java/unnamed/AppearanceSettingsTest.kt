package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bellarex.psplay.TvSettingsActivity
import com.bellarex.psplay.preference.PreferenceManager
import com.bellarex.remoteplay.registration.PSRegistrationModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The appearance settings from the settings root: the default remote-play action chosen there is what a console's
 * remote play button then does. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class AppearanceSettingsTest {
    @Test
    fun theChosenRemotePlayActionIsWhatTheConsoleButtonDoes() {
        ConsoleDiscoveryTest.forgetPreferenceManager()
        PreferenceManager.getInstance(RuntimeEnvironment.getApplication())
        val root = Robolectric.buildActivity(TvSettingsActivity::class.java).setup().get().window.decorView
        idle()
        click(root, "Appearance")
        click(root, "Default remote play action")
        click(ShadowDialog.getLatestDialog().window!!.decorView, "Manual IP")
        assertEquals("What the remote play button does\nManual IP",
            texts(root).first { it.startsWith("What the remote play button does") })

        // After a restart (a fresh PreferenceManager) the console's remote play button asks for the address at once.
        ConsoleDiscoveryTest.forgetPreferenceManager()
        val prefs = PreferenceManager.getInstance(RuntimeEnvironment.getApplication())
        prefs.replaceRemotePlayRegistrations(listOf(PSRegistrationModel("Living Room PS5", "Living Room PS5",
            "A0B1C2D3E4F5", "", "", "StandInPlayer", 42L, true)))
        val console = RegisteredConsole("42:a0b1c2d3e4f5", "Living Room PS5", ConsoleType.PS5,
            PresenceStatus.Unavailable, "", 42L, null, null, false, false, null)
        val events = mutableListOf<String>()
        runBlocking {
            ConsoleConnectionManager(RuntimeEnvironment.getApplication(), prefs, this, { _: Any? -> }, { _: Any? -> },
                { name: Any?, _: Any? -> events += "choose $name" }, { ip: Any?, _: Any? -> events += "address $ip" },
                { }, { }, { }, { }, { _: Any?, _: Any?, _: Any? -> }, false, null).selectConsole(console, true)
        }
        assertEquals(listOf("address null"), events)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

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
